/*
 * Binding of layout fragment_confirm (0x7f0b007d) in the style of a generated ViewBinding.
 * The "already submitted" notice (ConfirmFragment): a message and OK.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.yl.audio.wzzyypyrj.R;

public final class DialogConfirmBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvSure;

    public DialogConfirmBinding(FrameLayout rootView, TextView tvSure) {
        this.rootView = rootView;
        this.tvSure = tvSure;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427453, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static DialogConfirmBinding bind(View rootView) {
        if (ViewBindings.findChildViewById(rootView, R.id.tv_message) == null) {
            throw missing(rootView, R.id.tv_message);
        }
        TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
        if (tvSure == null) {
            throw missing(rootView, R.id.tv_sure);
        }
        return new DialogConfirmBinding((FrameLayout) rootView, tvSure);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
