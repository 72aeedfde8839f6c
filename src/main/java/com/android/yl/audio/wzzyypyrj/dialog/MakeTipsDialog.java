/*
 * Tip dialog that shows a title and a message and is closed by its delete icon. title and message
 * are read once in onCreate, so they must be assigned before the dialog is first shown; later
 * changes are not displayed. The icon's click casts the registered listener to
 * MakeNewFragment$TipsDialogListener and dismisses the dialog that listener holds.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.app.fragment.main.MakeNewFragment$TipsDialogListener;

public class MakeTipsDialog extends BaseDialog {
    @BindView(2131231808)
    public TextView tvTitle;
    @BindView(2131231689)
    public TextView tvMessage;
    @BindView(2131231001)
    public ImageView imgDel;
    public String title;
    public String message;
    public ClickBottomListener clickListener;


    public MakeTipsDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427462);
        ButterKnife.bind(this);
        // An empty or null title falls back to "提示" (tip); an empty or null message falls back to
        // asking whether to delete the selected work.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }
    }

    // The interface is empty; the fragment's listener dismisses its dialog directly.
    @OnClick({R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                // With no listener registered, a click on the icon leaves the dialog open.
                if (clickListener != null) {
                    ((MakeNewFragment$TipsDialogListener) clickListener).val$dialog.dismiss();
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
