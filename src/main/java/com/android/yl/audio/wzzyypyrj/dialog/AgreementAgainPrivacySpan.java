/*
 * Link span for the privacy-policy text in AgreementAgainDialog. A tap opens that page in
 * WebviewActivity, titled "隐私政策" and hosted by the activity held by the dialog's listener. Drawing
 * shows the span underlined in a fixed color.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.WebviewActivity;

import app.callback.SplashAgainAgreementListener;

public final class AgreementAgainPrivacySpan extends ClickableSpan {
    public final AgreementAgainDialog dialog;

    public AgreementAgainPrivacySpan(AgreementAgainDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a tap before one is set does nothing. Any
        // listener that is not a SplashAgainAgreementListener makes the cast throw.
        AgreementAgainDialog.OnClickBottomListener onClickBottomListener = this.dialog.bottomListener;
        if (onClickBottomListener != null) {
            SplashAgainAgreementListener splashAgainAgreementListener = (SplashAgainAgreementListener) onClickBottomListener;
            WebviewActivity.start(splashAgainAgreementListener.activity, "http://docs.example/privacy-policy.html", "隐私政策");
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super applies the default link style first, and the color set after it replaces the link
        // color.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#0277F5"));
        textPaint.setUnderlineText(true);
    }
}
