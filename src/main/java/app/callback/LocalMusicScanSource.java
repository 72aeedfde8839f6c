/*
 * Observable source that scans external storage for music when subscribed and reports whether
 * anything was found. It clears the screen's musicList and hands the top-level entries of the
 * storage root to the activity's scanMusicFiles. It then emits true if the list is non-empty.
 * Every path emits one Boolean and then completes.
 */
package app.callback;

import android.os.Environment;

import com.android.yl.audio.wzzyypyrj.activity.LocalMusicActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * 异步加载扫描本地音乐文件
 */
public final class LocalMusicScanSource implements ObservableOnSubscribe<Boolean> {

    public final LocalMusicActivity activity;

    public LocalMusicScanSource(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            // When storage is not mounted the list is not cleared, so whatever it already holds
            // decides the result.
            if (sdCardExist) {
                activity.musicList.clear();
                File file = Environment.getExternalStorageDirectory();
                File[] files = file.listFiles();
                activity.scanMusicFiles(files);
            }
            int musicSize = activity.musicList.size();
            if (musicSize > 0) {
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
            // An exception becomes false instead of onError, so the subscriber's value consumer
            // runs rather than its error consumer.
            emitter.onNext(false);
        }
        emitter.onComplete();
    }
}
