/*
 * Shows the first consent prompt as a full-width bottom dialog whose message links to the user
 * agreement and the privacy policy. Sure runs the same acceptance steps as AgreementAgainDialog:
 * it stores "isEntry", records consent, calls initWxApi and initUmeng, and enters the app. Cancel
 * does not refuse outright. Instead it dismisses this dialog and opens AgreementAgainDialog for
 * the same SplashActivity, and that dialog makes the final choice. onClick requires bottomListener
 * to be an AgreementDialogListener, because it casts to that type.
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
import listener.AgreementDialogListener;

import statistics.StatisticsUtils;

import app.util.SpUtils;

public class AgreementDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_top)
    public TextView tvTop;
    /**
     * Null until set, and then both buttons do nothing. Any value other than an
     * AgreementDialogListener throws ClassCastException when clicked.
     */
    public OnClickBottomListener bottomListener;


    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            OnClickBottomListener onClickBottomListener = this.bottomListener;
            if (onClickBottomListener != null) {
                AgreementDialogListener listener = (AgreementDialogListener) onClickBottomListener;
                listener.dialog.dismiss();
                SplashActivity activity = listener.activity;
                // The second dialog receives its own AgainDialogListener, which pairs the same
                // activity with the new dialog.
                AgreementAgainDialog dialog = new AgreementAgainDialog(activity);
                dialog.setOnClickBottomListener(new AgainDialogListener(activity, dialog));
                // Back and outside taps cannot close the second prompt, so the user has to pick
                // one of its buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        } else if (id == R.id.tv_sure && this.bottomListener != null) {
            AgreementDialogListener listener = (AgreementDialogListener) this.bottomListener;
            listener.dialog.dismiss();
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
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);

        // TextUtils.isEmpty(null) is true, so each label gets its fixed text: the title is 隐私保护说明,
        // cancel is 不同意 and sure is 同意.
        if (!android.text.TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        } else {
            tvTitle.setText("隐私保护说明");
        }
        if (!android.text.TextUtils.isEmpty(null)) {
            tvCancel.setText(null);
        } else {
            tvCancel.setText("不同意");
        }
        if (!android.text.TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        } else {
            tvSure.setText("同意");
        }
        SpUtils.getString2(BaseApplication.appContext, "qd", "");
        String str = "我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，您可通过阅读完整的《用户协议》和《隐私政策》了解详情。";
        SpannableString spannableString = new SpannableString(str);
        // The spans cover character ranges with an exclusive end. 52 to 58 is 《用户协议》, and 59 to 65
        // is 《隐私政策》, with 和 at 58 between them. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. Any change to
        // the text before these positions moves them.
        spannableString.setSpan(new AgreementUserSpan(this), 52, 58, 18);
        spannableString.setSpan(new AgreementPrivacySpan(this), 59, 65, 18);
        tvMessage.setText(spannableString);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM. Together with zero padding and MATCH_PARENT width (-1), the
            // dialog sits across the bottom edge.
            window.setGravity(80);
            WindowManager.LayoutParams attributes = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }

    public AgreementDialog(Context context) {
        // MyDialog1 differs from the MyDialog theme used by the second prompt.
        super(context, R.style.MyDialog1);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.bottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onAgreeClick();
    }
}
