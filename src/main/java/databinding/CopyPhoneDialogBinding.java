/*
 * Binding of layout copy_phone_dialog in the style of a generated ViewBinding.
 * The copy-phone-number sheet (CopyPhoneDialogFragment).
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

public final class CopyPhoneDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvCancel;
    public final TextView tvCopy;

    public CopyPhoneDialogBinding(FrameLayout rootView, TextView tvCancel, TextView tvCopy) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CopyPhoneDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CopyPhoneDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.copy_phone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static CopyPhoneDialogBinding bind(View rootView) {
        TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (tvCancel == null) {
            throw missing(rootView, R.id.tv_cancel);
        }
        TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
        if (tvCopy == null) {
            throw missing(rootView, R.id.tv_copy);
        }
        return new CopyPhoneDialogBinding((FrameLayout) rootView, tvCancel, tvCopy);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
