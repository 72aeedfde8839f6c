/*
 * Bottom action sheet for one entry in the works list, offering delete, edit and remark. Each
 * action expects a WorksMoreDialogListener and first closes the fragment's moreDialog. Delete then
 * opens an UpdateDialog to confirm, edit reopens the work's detail, and remark opens an
 * InputDialog to change its title. show first asks the fragment to takeClickedWork.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

import app.listener.UpdateDialogListener;
import app.listener.WorksMoreDialogListener;
import app.listener.WorksTitleInputListener;
import app.util.ToastUtils;

public class WorksMoreDialog extends BaseDialog {

    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;

    /**
     * Marker type with no methods. show tests it with instanceof, but onClick casts it directly,
     * so any other implementation throws ClassCastException there.
     */
    public interface WorksMoreDialogClickListener {
    }

    public WorksMoreDialogClickListener onClickBottomListener;

    public WorksMoreDialog(Context paramContext) {
        super(paramContext, 0x7F1002CB);
    }

    @OnClick
    public void onClick(View view) {
        // Every branch does nothing when no listener is set.
        switch (view.getId()){
            case R.id.tv_delete:
                if (this.onClickBottomListener != null){
                    final WorksMoreDialogListener listener = (WorksMoreDialogListener) this.onClickBottomListener;
                    WorksFragment fragment = listener.fragment;
                    fragment.moreDialog.dismiss();
                    UpdateDialog dialog = new UpdateDialog( listener.fragment.getHostContext());
                    // Title and message are set before show, because UpdateDialog copies them into
                    // its views from onCreate and show.
                    dialog.title = "删除";
                    dialog.message = "确定删除作品？";
                    // The UpdateDialogListener keeps this listener as its parent, and the confirm
                    // button later reads the fragment and position of the work to delete from it.
                    dialog.setOnClickBottomListener(new UpdateDialogListener(listener,dialog));
                    dialog.show();
                }
                break;
            case R.id.tv_edit:
                if (this.onClickBottomListener != null){
                    final WorksMoreDialogListener listener = (WorksMoreDialogListener) this.onClickBottomListener;
                    listener.fragment.moreDialog.dismiss();
                    // A workId of "2" blocks editing with a toast. Calling equals on the literal
                    // also covers a null workId.
                    if ("2".equals(listener.workId)){
                        ToastUtils.showToast("真人示例，无法重新编辑");
                        return;
                    }
                    // editType is stored on the fragment before openWorkDetail is called with the
                    // fragment's wkid.
                    listener.fragment.editType = "2";
                    listener.fragment.openWorkDetail( listener.fragment.wkid);
                }
                break;
            case R.id.tv_remark:
                if (this.onClickBottomListener != null){
                    final WorksMoreDialogListener listener = (WorksMoreDialogListener) this.onClickBottomListener;
                    WorksFragment fragment = listener.fragment;
                    fragment.moreDialog.dismiss();
                    // This is the same "2" check as edit, with its own toast, and the sheet is
                    // already dismissed when it returns.
                    if ("2".equals(listener.workId)){
                        ToastUtils.showToast("成品录音，无法修改备注");
                        return;
                    }
                    InputDialog dialog = new InputDialog( listener.fragment.getHostContext());
                    dialog.title = "备注";
                    dialog.hint = "添加30字以内标题";
                    // The input is prefilled with the fragment's musicTitle only when that is
                    // non-empty; otherwise text is left untouched.
                    if (!TextUtils.isEmpty(listener.fragment.musicTitle))
                        dialog.text=listener.fragment.musicTitle;
                    dialog.setOnClickBottomListener(new WorksTitleInputListener(listener,dialog));
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(0x7F0B0097);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Gravity 80 is Gravity.BOTTOM and width -1 is MATCH_PARENT, so the sheet sits at the
            // bottom across the full width.
            window.setGravity(80);
            // The layout params come from a helper called with four zeros and must be written back
            // with setAttributes before the window picks up the width change.
            WindowManager.LayoutParams localLayoutParams = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            localLayoutParams.width = -1;
            window.setAttributes(localLayoutParams);
        }
    }

    public void setOnClickBottomListener(WorksMoreDialogClickListener paramWorksMoreDialogClickListener) {
        this.onClickBottomListener = paramWorksMoreDialogClickListener;
    }

    @Override
    public void show() {
        // The sheet acts on the row the works adapter has just copied into its fragment.
        if (this.onClickBottomListener instanceof WorksMoreDialogListener) {
            ((WorksMoreDialogListener) this.onClickBottomListener).fragment.takeClickedWork();
        }
        super.show();
    }
}
