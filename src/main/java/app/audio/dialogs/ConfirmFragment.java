/*
 * Dialog fragment that shows a confirmation layout through DialogConfirmBinding. It fills in the
 * BaseDialogFragment hooks: the fragment is made cancelable, its window is centered, full width
 * and transparent, the binding is built by hand from the inflated layout, and the confirm button
 * gets a MultiActionClickListener with code 6. bindContent leaves the layout's own text unchanged.
 */
package app.audio.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.yl.audio.wzzyypyrj.R;

import app.callback.MultiActionClickListener;
import app.ui2.BaseDialogFragment;
import databinding.DialogConfirmBinding;

public class ConfirmFragment extends BaseDialogFragment{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfirmFragment() {
    }

    @Override
    public final void allowCancel() {
        // The field is set even while the dialog is null. setCancelable is applied only once the dialog exists.
        setCancelable(true);
    }

    @Override
    public final void configureWindow() {
        // getDialog() must be non-null here. The transparent background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root must be a FrameLayout for the
        // binding cast below.
        View view = inflater.inflate(2131427453, container, false);
        // id tracks the view being checked, so the exception names whichever required view is
        // missing; tv_message is required but not kept in the binding.
        int id = R.id.tv_message;
        if (ViewBindings.findChildViewById(view, R.id.tv_message) != null) {
            id = R.id.tv_sure;
            TextView sureView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sure);
            if (sureView != null) {
                return new DialogConfirmBinding((FrameLayout) view, sureView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindContent() {

    }

    /**
     * The listener holds this fragment and action code 6; what a tap does is decided inside
     * MultiActionClickListener.
     */
    @Override
    public final void bindListeners() {
        ((DialogConfirmBinding) binding).tvSure.setOnClickListener(new MultiActionClickListener(
                this, 6));
    }
}
