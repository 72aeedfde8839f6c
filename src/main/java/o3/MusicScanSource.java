package o3;

import android.os.Environment;

import com.android.yl.audio.wzzyypyrj.fragment.music.LocalMusicFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * Scans external storage for mp3 files through the fragment's scanMusicFiles (run on the io
 * scheduler) and emits whether anything was found.
 */
public final class MusicScanSource implements ObservableOnSubscribe<Boolean> {
    public final LocalMusicFragment fragment;

    public MusicScanSource(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        boolean found = false;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // Each scan starts from an empty list, so a second scan does not double the rows.
                fragment.displayList.clear();
                fragment.scanMusicFiles(Environment.getExternalStorageDirectory().listFiles());
            }
            found = fragment.displayList.size() > 0;
        } catch (Exception ex) {
            // A failed scan counts as "nothing found"; the loading panel still closes.
            ex.printStackTrace();
        }
        emitter.onNext(found);
        emitter.onComplete();
    }
}
