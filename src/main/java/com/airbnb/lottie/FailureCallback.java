package com.airbnb.lottie;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

import io.reactivex.functions.Consumer;

import app.ui2.StoragePermissionCallback;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

import permission.DeniedAction;

/**
 * The app's own callbacks that R8 grouped into one class (not part of Lottie). kind picks the body:
 * 3 FeedbackActivity text check failed, 4 LiveVoiceTextActivity text check failed,
 * 8 MakeFragment text check failed (each as the onError Consumer of the request), and
 * 6 the denied action of app.ui2.StoragePermissionCallback's storage request.
 */
public final class FailureCallback implements Consumer, DeniedAction {
    public final Object owner;
    public final int kind;

    public FailureCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** onError of a text check: only the progress dialog closes; nothing goes on. */
    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 3:
                ((FeedbackActivity) owner).dismissProgressDialog();
                break;
            case 4:
                ((LiveVoiceTextActivity) owner).dismissProgressDialog();
                break;
            case 8:
                ((MakeFragment) owner).dismissProgressDialog();
                break;
            default:
                throw new IllegalStateException("kind " + kind + " is not a Consumer");
        }
    }

    /**
     * Storage denied below API 30: once a requested permission no longer shows a rationale (asked
     * not to be asked again), refuse_Storage is stored, as the dialog's own denied action does.
     */
    @Override
    public final void onDenied(Object o) {
        BaseActivity activity = ((StoragePermissionCallback) owner).activity.selfActivity;
        for (String permission : activity.storagePermissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                SpUtils.putBoolean2(activity, "refuse_Storage", true);
                break;
            }
        }
    }
}
