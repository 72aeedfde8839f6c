package callback;

import android.os.Environment;

import com.android.yl.audio.wzzyypyrj.fragment.tool.LocalMusicFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * 异步加载本地音频文件: scans external storage on the subscribing thread through the fragment's
 * scanMusicFiles and emits whether any mp3 was found.
 */
public final class LocalMusicSource implements ObservableOnSubscribe<Boolean> {
    public final LocalMusicFragment fragment;

    public LocalMusicSource(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        boolean found = false;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // A new scan starts from an empty list, so repeated loads do not pile up entries.
                fragment.musicList.clear();
                File root = Environment.getExternalStorageDirectory();
                fragment.scanMusicFiles(root.listFiles());
            }
            found = fragment.musicList.size() > 0;
        } catch (Exception ex) {
            // A failed scan is reported as "nothing found", so the loading panel still closes.
            ex.printStackTrace();
        }
        emitter.onNext(found);
        emitter.onComplete();
    }
}
