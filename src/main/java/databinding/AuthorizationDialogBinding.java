/*
 * Binding of layout authorization_dialog in the style of a generated ViewBinding.
 * The confirm dialog (ConfirmDialogFragment): title, message, close and OK.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.yl.audio.wzzyypyrj.R;

public final class AuthorizationDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView btnPositive;

    public AuthorizationDialogBinding(FrameLayout rootView, ImageView ivClose, TextView tvContent, TextView btnPositive) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.btnPositive = btnPositive;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AuthorizationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AuthorizationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.authorization_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static AuthorizationDialogBinding bind(View rootView) {
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
        if (ivClose == null) {
            throw missing(rootView, R.id.iv_close);
        }
        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
            throw missing(rootView, R.id.tv_content);
        }
        TextView btnPositive = ViewBindings.findChildViewById(rootView, R.id.btn_positive);
        if (btnPositive == null) {
            throw missing(rootView, R.id.btn_positive);
        }
        if (ViewBindings.findChildViewById(rootView, R.id.tv_title) == null) {
            throw missing(rootView, R.id.tv_title);
        }
        return new AuthorizationDialogBinding((FrameLayout) rootView, ivClose, tvContent, btnPositive);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
