/*
 * Single-button notice dialog. Callers set title and message, then show it. Both onCreate and show
 * call updateViews, so text set before the first show and changes made before later shows are both
 * displayed. Tapping the confirm text calls the listener's onConfirm; onClick itself never
 * dismisses the dialog.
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

public class Remind2Dialog extends BaseDialog {
public Remind2Listener clickBottomListener;
public String message;
@BindView(2131231689)
public TextView tvMessage;
@BindView(2131231782)
public TextView tvSure;
@BindView(2131231808)
public TextView tvTitle;
public String title;
// Other names callers set the texts under; show() takes them over.
public String content, titleText, contentText;
public Remind2Dialog(Context context) {
        super(context, 2131755723);
        }
@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427469);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The bound views exist only after ButterKnife.bind, which is why updateViews runs after
        // it here.
        updateViews();
        }
@OnClick({2131231782})
public void onClick(View v) {
        switch (v.getId()) {
        case 2131231782:
        if (clickBottomListener != null) {
        clickBottomListener.onConfirm();
        }
        break;
        default:
        break;
        }
        }
public final void updateViews() {
        if (!TextUtils.isEmpty(title)) {
        tvTitle.setText(title);
        } else {
        tvTitle.setText("提示");
        }
        // An empty or null message leaves the text that was already there, whereas the title falls
        // back to 提示.
        if (!TextUtils.isEmpty(message)) {
        tvMessage.setText(message);
        }
        if (!TextUtils.isEmpty(null)) {
        tvSure.setText(null);
        } else {
        tvSure.setText("我知道了");
        }
        }
@Override
public final void show() {
        takeCallerTexts();
        super.show();
        // Runs after super.show, by which time onCreate has bound the views, so field changes made
        // since the last show reach the screen.
        updateViews();
        }
private void takeCallerTexts() {
        if (titleText != null) title = titleText;
        if (content != null) message = content;
        if (contentText != null) message = contentText;
        }
/**
 * The confirm action. Callers implement it under one of three names (onConfirm, onDismiss or
 * onClick); the dialog calls onConfirm, which hands on to the next name when it is not overridden.
 */
public interface Remind2Listener {
                default void onConfirm() { onDismiss(); }
                default void onDismiss() { onClick(); }
                default void onClick() { }
                }
public void setOnClickBottomListener(Remind2Listener onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
        }
}
