package app.ui;

import com.android.yl.audio.app.fragment.main.MineFragment;

import app.callback.LoginInfoSaveConsumer;
import io.reactivex.functions.Consumer;

/**
 * The Mine tab's user-info reload (qryuserallinfo, on every onResume): a good reply is stored in
 * preferences by LoginInfoSaveConsumer, then the tab shows it again through refreshUserInfo.
 */
public final class SuccessConsumer implements Consumer {
    public final MineFragment fragment;

    public SuccessConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void accept(Object result) throws Exception {
        new LoginInfoSaveConsumer().accept(result);
        // The views exist only while the fragment is attached to its view.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.refreshUserInfo();
        }
    }
}
