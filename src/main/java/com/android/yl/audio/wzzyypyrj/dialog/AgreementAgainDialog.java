/*
 * Shows a centred second consent prompt whose message links to the user agreement and the privacy
 * policy. The matching binding class sends clicks on tv_cancel and tv_sure to onClick, which
 * branches on the view id. Cancel dismisses the listener's dialog, records that privacy was not
 * agreed and finishes the listener's SplashActivity. Sure stores the "isEntry" flag, records
 * consent, calls initWxApi and initUmeng, and then calls enterApp. Both branches do nothing until
 * setOnClickBottomListener has supplied an AgainDialogListener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import listener.AgainDialogListener;

import statistics.StatisticsUtils;

import app.util.SpUtils;

public class AgreementAgainDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Null until setOnClickBottomListener is called, and while null both buttons do nothing.
     * onClick casts it to AgainDialogListener, so any other implementation throws
     * ClassCastException on the first click.
     */
    public OnClickBottomListener bottomListener;


    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            OnClickBottomListener onClickBottomListener = this.bottomListener;
            if (onClickBottomListener != null) {
                // The dialog and activity used below come from the listener's fields, not from
                // this instance.
                AgainDialogListener listener = (AgainDialogListener) onClickBottomListener;
                listener.dialog.dismiss();
                // The refusal is recorded before the activity finishes.
                StatisticsUtils.setPrivacyAgreed(false);
                listener.activity.finish();
            }
        } else if (id == R.id.tv_sure && this.bottomListener != null) {
            AgainDialogListener listener = (AgainDialogListener) this.bottomListener;
            listener.dialog.dismiss();
            // The flag is written before any initialisation. initWxApi runs before consent is
            // recorded as true, and initUmeng runs after it.
            SpUtils.putBoolean2(BaseApplication.appContext, "isEntry", true);
            BaseApplication.getInstance().initWxApi();
            StatisticsUtils.setPrivacyAgreed(true);
            BaseApplication.getInstance().initUmeng();
            SplashActivity activity = listener.activity;
            activity.enterApp();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_agreement_again);
        ButterKnife.bind(this);
        SpUtils.getString2(BaseApplication.appContext, "qd", "");
        String str = "您需要同意《用户协议》和《隐私政策》才能使用文字转语音配音软件。";
        SpannableString spannableString = new SpannableString(str);
        // The spans cover character ranges with an exclusive end. The first span is 5 to 11, which
        // is 《用户协议》. The second is 12 to 18, which is 《隐私政策》 (character 11 is 和). Flag 18 is
        // SPAN_INCLUSIVE_INCLUSIVE. Editing the text shifts these indices.
        spannableString.setSpan(new AgreementAgainUserSpan(this), 5, 11, 18);
        spannableString.setSpan(new AgreementAgainPrivacySpan(this), 12, 18, 18);
        tvMessage.setText(spannableString);
        // Without LinkMovementMethod, taps on the spans would not be dispatched to them.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        Window window = getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER. A width of -1 below is MATCH_PARENT.
            window.setGravity(17);
            WindowManager.LayoutParams attributes = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 50, 0, 50, 0);
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }

    public AgreementAgainDialog(Context context) {
        // Uses the MyDialog theme. AgreementTipDialog uses the same theme.
        super(context, R.style.MyDialog);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.bottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onAgreeClick();
    }
}
