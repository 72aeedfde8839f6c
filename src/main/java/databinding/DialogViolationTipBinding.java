/*
 * Binding of layout fragment_violation_tip (0x7f0b0091) in the style of a generated ViewBinding.
 * The content-violation notice (ViolationTipFragment).
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.yl.audio.wzzyypyrj.R;

public final class DialogViolationTipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvMessage;
    public final TextView tvSure;

    public DialogViolationTipBinding(LinearLayout rootView, TextView tvMessage, TextView tvSure) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvSure = tvSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogViolationTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogViolationTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427473, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static DialogViolationTipBinding bind(View rootView) {
        TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
        if (tvMessage == null) {
            throw missing(rootView, R.id.tv_message);
        }
        TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
        if (tvSure == null) {
            throw missing(rootView, R.id.tv_sure);
        }
        if (ViewBindings.findChildViewById(rootView, R.id.tv_title) == null) {
            throw missing(rootView, R.id.tv_title);
        }
        return new DialogViolationTipBinding((LinearLayout) rootView, tvMessage, tvSure);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
