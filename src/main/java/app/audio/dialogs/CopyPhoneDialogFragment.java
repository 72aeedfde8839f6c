/*
 * Bottom-anchored dialog that offers to copy a phone number. The number comes from the "phoneNum"
 * argument or, when that is empty, from the shy_kefu string resource. createBinding inflates the
 * two-button layout, initViews writes the number into the copy button's label, and the copy and
 * cancel actions are handed to listener objects that receive this fragment.
 */
package app.audio.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import app.callback.MultiActionClickListener;
import app.callback.MultiClickListener;

import app.ui2.BaseDialogFragment;

import databinding.CopyPhoneDialogBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 复制电话弹窗
 */
public class CopyPhoneDialogFragment extends BaseDialogFragment {

    public String phoneNum;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // There is no factory here, so the caller must put the number under the "phoneNum" key
            // itself; with no arguments the field stays null until initViews.
            phoneNum = getArguments().getString("phoneNum");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.copy_phone_dialog, container, false);
        // id follows the view being checked, so the exception names whichever required view is
        // missing.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (tvCancel != null) {
            id = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy);
            if (tvCopy != null) {
                return new CopyPhoneDialogBinding((FrameLayout) view, tvCancel, tvCopy);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike ConfirmDialogFragment, setCancelable is not called here, so back presses and outside
     * taps keep the default behaviour.
     */
    @Override
    public final void initViewModels() {
    }

    @Override
    public final void initViews() {
        // TextUtils.isEmpty treats null and "" alike, so a missing argument also falls back to the
        // resource; for example, a phoneNum of "12345" gives the label "复制 12345".
        if (TextUtils.isEmpty(phoneNum)) {
            phoneNum = getString(R.string.shy_kefu);
        }
        ((CopyPhoneDialogBinding) binding).tvCopy.setText(String.format("复制 %s", phoneNum));
    }

    @Override
    public final void setupWindow() {
        // 设置窗口样式
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with full width places the dialog as a strip along the screen's lower
        // edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Copy and cancel get different listener classes, both built with this fragment and the same
     * code 4; what each action does is decided in those classes.
     */
    @Override
    public final void setupListeners() {
        ((CopyPhoneDialogBinding) binding).tvCopy.setOnClickListener(new MultiActionClickListener(this, 4));
        ((CopyPhoneDialogBinding) binding).tvCancel.setOnClickListener(new MultiClickListener(this, 4));
    }
}
