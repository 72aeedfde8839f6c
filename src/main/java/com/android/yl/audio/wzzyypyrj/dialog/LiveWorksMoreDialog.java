/*
 * Bottom sheet of actions for one live work in a list: open its detail, edit its remark, or delete
 * it. Each action reads the registered listener as a WorksMoreCallback and uses that callback's
 * fragment and position. It first dismisses the fragment's moreDialog, then opens the detail
 * screen or a follow-up input or confirmation dialog whose own callback gets the result. The
 * listener must be set before a click and must be a WorksMoreCallback, or the cast throws
 * ClassCastException.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.listener.RemindCallback;
import app.listener.TitleInputCallback;
import app.listener.WorksMoreCallback;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;

public class LiveWorksMoreDialog extends BaseDialog {
    @BindView(2131231633)
    public TextView tvDetail;
    @BindView(2131231750)
    public TextView tvRemark;
    @BindView(2131231630)
    public TextView tvDelete;
    public ClickBottomListener clickListener;

    public LiveWorksMoreDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427459);
        ButterKnife.bind(this);
        // Window placement is applied after setContentView; if there is no window the layout
        // tweaks are skipped.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Takes window attributes from the helper, given zero for all four padding values,
            // then sets full width so the sheet spans the screen along the bottom edge.
            WindowManager.LayoutParams layoutParams = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    // The interface is empty; the works list callback's state is used directly.
    @OnClick({R.id.tv_detail, R.id.tv_remark, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                if (clickListener != null) {
                    WorksMoreCallback callback = (WorksMoreCallback) clickListener;
                    // The more dialog is dismissed before the next screen opens, so it is not left
                    // behind the detail activity.
                    callback.fragment.moreDialog.dismiss();
                    // The wkid of the item at callback.position in the fragment's worksList
                    // identifies the work; it is passed to the detail activity with false as the
                    // last argument.
                    String wkid = ((QryLiveWorkListResponse.ListBean) callback.fragment.worksList.get(callback.position)).getWkid();
                    LiveWorksDetailActivity.start(callback.fragment.getContext(), wkid, false);
                }
                break;
            case R.id.tv_remark:
                if (clickListener != null) {
                    WorksMoreCallback callback = (WorksMoreCallback) clickListener;
                    callback.fragment.moreDialog.dismiss();
                    // The remark editor is titled "Remark" with a hint asking for a title of at
                    // most 30 characters.
                    InputDialog dialog = new InputDialog(callback.fragment.getContext());
                    dialog.title = "备注";
                    dialog.hint = "添加30字以内标题";
                    // Prefills the input only when the fragment holds a non-empty remark, so an
                    // empty or null remark leaves the hint visible.
                    if (!TextUtils.isEmpty(callback.fragment.remark)) {
                        dialog.content = callback.fragment.remark;
                    }
                    // The input dialog's bottom-button handling goes to a TitleInputCallback built
                    // from the works callback and the input dialog itself.
                    dialog.setOnClickBottomListener(new TitleInputCallback(callback, dialog));
                    dialog.show();
                }
                break;
            case R.id.tv_delete:
                if (clickListener != null) {
                    WorksMoreCallback callback = (WorksMoreCallback) clickListener;
                    callback.fragment.moreDialog.dismiss();
                    // Nothing is deleted here: a confirmation dialog asks "Delete the selected
                    // work?", and the RemindCallback built from the same callback handles the
                    // answer.
                    RemindDialog dialog = new RemindDialog(callback.fragment.getContext());
                    dialog.title = "删除";
                    dialog.message = "确定删除所选作品？";
                    dialog.setOnClickBottomListener(new RemindCallback(callback, dialog));
                    dialog.show();
                }
                break;
        }
    }

    public void setOnClickBottomListener(ClickBottomListener listener) {
        clickListener = listener;
    }

    public interface ClickBottomListener {
    }
}
