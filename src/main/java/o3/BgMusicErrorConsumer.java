package o3;

import com.android.yl.audio.wzzyypyrj.fragment.music.OnlineMusicFragment;

import io.reactivex.functions.Consumer;

/**
 * The catalogue request failed past its fallback: the trace is printed and the loading dialog
 * closes; the tabs stay empty.
 */
public final class BgMusicErrorConsumer implements Consumer<Throwable> {
    public final OnlineMusicFragment fragment;

    public BgMusicErrorConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
