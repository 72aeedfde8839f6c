/*
 * Dialog fragment that warns the user their content was rejected. The type field, which defaults
 * to write and is read from arguments in onCreate, picks one of three warning messages in
 * bindContent. The binding is built by hand from the inflated layout, the window is centered, full
 * width and transparent, and the confirm button gets a MultiClickListener with code 5.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.yl.audio.wzzyypyrj.R;

import app.callback.MultiClickListener;
import app.ui2.BaseDialogFragment;
import databinding.DialogViolationTipBinding;

public class ViolationTipFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * onCreate replaces this with the type argument whenever arguments exist, so a bundle without
     * that key leaves it null and no message is set.
     */
    public String type = "write";

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Left empty, so unlike ConfirmFragment this hook does not call setCancelable.
     */
    @Override
    public final void allowCancel() {
    }

    @Override
    public final void configureWindow() {
        // Needs an existing dialog; the attributes apply only once written back, and the clear
        // background leaves the layout's own drawing visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427473, container, false);
        // id follows each required view in turn (tv_message, tv_sure, then tv_title), so the
        // exception names the first one missing; tv_title is checked but not kept.
        int id = R.id.tv_message;
        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
        if (messageView != null) {
            id = R.id.tv_sure;
            TextView sureView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sure);
            if (sureView != null) {
                id = R.id.tv_title;
                if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                    return new DialogViolationTipBinding((LinearLayout) view, messageView, sureView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindContent() {
        // A type other than these three values leaves the layout's default message text in place.
        if ("write".equals(type)) {
            ((DialogViolationTipBinding) binding).tvMessage
                    .setText("对不起，文本涉及敏感词内容， 请修改后重试，否则有被封号的风险！");
        } else if ("pic".equals(type)) {
            ((DialogViolationTipBinding) binding).tvMessage.setText("对不起，您上传的图片违规，请修改后重试，否则有被封号的风险");
        } else if ("video".equals(type)) {
            ((DialogViolationTipBinding) binding).tvMessage
                    .setText("对不起，您上传的视频违规，请修改后重试，否则有被封号的风险！");
        }
    }

    @Override
    public final void bindListeners() {
        ((DialogViolationTipBinding) binding).tvSure.setOnClickListener(new MultiClickListener(this, 5));
    }
}
