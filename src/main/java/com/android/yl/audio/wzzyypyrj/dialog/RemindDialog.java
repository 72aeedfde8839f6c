/*
 * Two-button confirm dialog with a title, a message, and cancel and confirm labels, each falling
 * back to a default when left empty. Callers set the public text fields and a ClickListener before
 * show. Both onCreate and show run updateViews, so the latest values are displayed. Each button
 * calls only the matching listener method; onClick itself never dismisses.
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

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class RemindDialog extends BaseDialog {
public ClickListener clickBottomListener;
public String message;
@BindView(2131231607)
public TextView tvCancel;
@BindView(2131231689)
public TextView tvMessage;
@BindView(2131231782)
public TextView tvSure;
@BindView(2131231808)
public TextView tvTitle;
public String title;
public String cancelText;
public String sureText;
// Other names callers set the texts under (b and c: title and message); show() takes them over.
public String content, confirmText, b, c;
public RemindDialog(Context context) {
        super(context, 2131755723);
        }
@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427468);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        updateViews();
        }
@OnClick({2131231607, 2131231782})
public void onClick(View v) {
        switch (v.getId()) {
        case 2131231607:
        if (clickBottomListener != null) {
        clickBottomListener.onCancel();
        }
        break;
        case 2131231782:
        if (clickBottomListener != null) {
        clickBottomListener.onSure();
        }
        break;
        default:
        break;
        }
        }
/**
 * Every field is checked with isEmpty, so null and "" both pick the default. For example, a null
 * title shows 提示, and an empty message shows the delete-confirmation text.
 */
public final void updateViews() {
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
        if (!TextUtils.isEmpty(cancelText)) {
        tvCancel.setText(cancelText);
        } else {
        // The button defaults come from string resources, while the title and message defaults are
        // literal text.
        tvCancel.setText(2131689537);
        }
        if (!TextUtils.isEmpty(sureText)) {
        tvSure.setText(sureText);
        } else {
        tvSure.setText(2131689733);
        }
        }
@Override
public final void show() {
        takeCallerTexts();
        super.show();
        // Runs after super.show, when the views are bound, so text changed between shows is
        // applied.
        updateViews();
        }
private void takeCallerTexts() {
        if (b != null) title = b;
        if (c != null) message = c;
        if (content != null) message = content;
        if (confirmText != null) sureText = confirmText;
        }
/**
 * The dialog calls onSure and onCancel. Callers implement the pair under their own names
 * (onConfirm, onSureClick or onClearConfirm with onCancel, onCancelClick or onClearCancel); the
 * defaults hand on to them.
 */
public interface ClickListener {
                default void onSure() { onConfirm(); onSureClick(); onClearConfirm(); }
                default void onCancel() { onCancelClick(); onClearCancel(); }
                default void onConfirm() {}
                default void onSureClick() {}
                default void onClearConfirm() {}
                default void onCancelClick() {}
                default void onClearCancel() {}
                }
/**
 * The ClickListener under the names other callers implement it by. RemindListener also takes the
 * clear-text pair (onConfirmClear / onCancelClear) of MakeFragment's clear dialog.
 */
public interface RemindListener extends ClickListener {
                default void onConfirmClear() {}
                default void onCancelClear() {}
                @Override
                default void onClearConfirm() { onConfirmClear(); }
                @Override
                default void onClearCancel() { onCancelClear(); }
                }
public interface OnClickBottomListener extends ClickListener {
                }
public void setOnClickBottomListener(ClickListener onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
        }
}
