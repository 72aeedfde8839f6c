/*
 * Confirmation dialog with a title, a message and two buttons. updateViews pushes their texts into
 * the bound views in onCreate and again on every show, and empty title or message fall back to
 * default text. onClick expects the bottom listener to be an UpdateDialogListener. Cancel only
 * dismisses, while confirm dismisses and then deletes, through WorksFragment.deleteWorks, the work
 * at the parent listener's position.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModel;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

import app.listener.UpdateDialogListener;
import app.listener.WorksMoreDialogListener;

public class UpdateDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    
    /**
     * Marker type with no methods; onClick casts whatever is set to UpdateDialogListener, so any
     * other implementation throws ClassCastException.
     */
    public interface UpdateDialogClickListener {
    }
    public String title;
    public String message;
    public UpdateDialogClickListener onClickBottomListener;

    public UpdateDialog(Context paramContext) {
        super(paramContext, 0x7F1002CB);
    }

    /**
     * This reads the bound views, so it must not run before onCreate has called ButterKnife.bind.
     * The two button labels always come from string resources.
     */
    public final void updateViews() {
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        } else {
            this.tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(this.message)) {
            this.tvMessage.setText(this.message);
        } else {
            this.tvMessage.setText("检测到新版本可更新");
        }
        String str1 = null;
        if (!TextUtils.isEmpty(str1)) {
            this.tvCancel.setText(str1);
        } else {
            this.tvCancel.setText(0x7F0F0041);
        }
        String str2 = null;
        if (!TextUtils.isEmpty(str2)) {
            this.tvSure.setText(str2);
        } else {
            this.tvSure.setText(0x7F0F0105);
        }
    }

    /**
     * If no listener is set, neither button does anything, not even dismiss.
     */
    @OnClick
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.tv_cancel:
                if (this.onClickBottomListener != null) {
                    ((UpdateDialogListener)this.onClickBottomListener).dialog.dismiss();
                }
                break;
            case R.id.tv_sure:
                if (this.onClickBottomListener != null) {
                    UpdateDialogListener listener = (UpdateDialogListener)this.onClickBottomListener;
                    listener.dialog.dismiss();
                    WorksMoreDialogListener parent = listener.parent;
                    // The work id is taken from the fragment's works list at the position stored
                    // in the parent listener, so a stale position throws
                    // IndexOutOfBoundsException.
                    String workId = ((WorksModel) parent.fragment.works.get(parent.position)).getWkid();
                    WorksFragment.deleteWorks(listener.parent.fragment, workId, "", "0", "");
                }
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(0x7F0B0096);
        ButterKnife.bind(this);
        updateViews();
    }

    public void setOnClickBottomListener(UpdateDialogClickListener paramUpdateDialogClickListener) {
        this.onClickBottomListener = paramUpdateDialogClickListener;
    }

    /**
     * On the first show, onCreate already fills the views. This call matters on later shows, when
     * onCreate does not run again and title or message may have changed.
     */
    @Override
    public final void show() {
        super.show();
        updateViews();
    }
}
