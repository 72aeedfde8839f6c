/*
 * Bottom sheet that shows the character purchase rules layout; its only action is the close icon,
 * whose click ButterKnife routes to onClick to dismiss the sheet.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

/**
 * 购买字符规则
 */
public class TextNumRulesDialog extends BaseDialog {
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    @OnClick({R.id.img_cancel})
    public void onClick(View view) {
        // The id check means that a click from any view other than img_cancel leaves the sheet
        // open.
        if (view.getId() != R.id.img_cancel) {
            return;
        }
        dismiss();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_rules);
        ButterKnife.bind(this);

    }

    public TextNumRulesDialog(Context context) {
        super(context, R.style.CustomBottomDialog);
    }


    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {

    }

    public interface OnClickBottomListener {
    }
}
