/*
 * Shows a centred confirmation dialog that cannot be cancelled, with body text passed in through
 * the fragment arguments, and reports the user's choice to an OnAgreementListener. newInstance
 * stores the text and onCreate reads it back. The BaseDialogFragment hooks then inflate the
 * layout, size the window, block cancelling, fill the text and wire both buttons to onClick. The
 * close icon leads to onRefuse and the positive button to onAgree, each after dismissing.
 */
package app.audio.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import app.ui2.BaseDialogFragment;

import databinding.AuthorizationDialogBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class ConfirmDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Plain field set through setOnClickAgreementListener and not kept in the arguments, so a
     * fragment recreated by the system has no listener until it is set again, and its buttons then
     * only dismiss.
     */
    public OnAgreementListener listener;
    public String content;

    /**
     * The text goes into the arguments bundle rather than a field so it survives recreation of the
     * fragment; onCreate reads it back under the same "content" key.
     */
    public static ConfirmDialogFragment newInstance(String content) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required view is looked up in turn after id is moved to it, so when one is missing
        // the exception names that exact view; tv_title must exist even though the binding does
        // not keep it.
        View view = inflater.inflate(R.layout.authorization_dialog, container, false);
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (tvContent != null) {
                id = R.id.btn_positive;
                TextView btnPositive = (TextView) ViewBindings.findChildViewById(view, R.id.btn_positive);
                if (btnPositive != null) {
                    id = R.id.tv_title;
                    if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                        return new AuthorizationDialogBinding((FrameLayout) view, ivClose, tvContent, btnPositive);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void initViewModels() {
        // Back presses and outside taps cannot dismiss, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public final void initViews() {
        ((AuthorizationDialogBinding) binding).tvContent.setText(content);
    }

    @Override
    public final void setupListeners() {
        ((AuthorizationDialogBinding) binding).ivClose.setOnClickListener(this);
        ((AuthorizationDialogBinding) binding).btnPositive.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Dismiss runs before the callback, so the listener always sees this dialog already
            // closing.
            dismiss();
            if (listener != null) {
                listener.onRefuse();
            }
        } else if (id == R.id.btn_positive) {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        }
    }

    public interface OnAgreementListener {
        void onRefuse();

        void onAgree();
    }

    public void setOnClickAgreementListener(OnAgreementListener listener) {
        this.listener = listener;
    }
}
