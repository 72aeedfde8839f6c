/*
 * Dialog that follows its host's lifecycle: it observes a FragmentActivity host and closes itself
 * on ON_DESTROY, while show and dismiss act only when context is an Activity that is not
 * finishing.
 */
package com.android.yl.audio.wzzyypyrj.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BaseDialog extends Dialog implements LifecycleObserver {

    public Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Other context types get no destroy hook.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
            // dismiss() leaves the window open while the host is finishing, so it is closed here.
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // With a non-Activity context, show never opens the dialog.
        if ((context instanceof Activity)) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                super.show();
            }
        }

    }


    @Override
    public void dismiss() {
        // While the host is finishing this dismiss does nothing, and onDestroy covers that case.
        if ((context instanceof Activity)) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                super.dismiss();
            }
        }
    }
}
