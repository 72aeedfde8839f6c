/*
 * Link span for the privacy-policy text in AgreementDialog. A tap opens that page in
 * WebviewActivity through the activity held by the dialog's listener. Drawing underlines it in a
 * color different from the AgreementAgainDialog spans.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.WebviewActivity;

import app.callback.SplashAgreementListener;

public final class AgreementPrivacySpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public AgreementPrivacySpan(AgreementDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens until a listener is set, and the listener must be a
        // SplashAgreementListener or the cast throws.
        AgreementDialog.OnClickBottomListener onClickBottomListener = this.dialog.bottomListener;
        if (onClickBottomListener != null) {
            SplashAgreementListener splashAgreementListener = (SplashAgreementListener) onClickBottomListener;
            WebviewActivity.start(splashAgreementListener.activity, "http://docs.example/privacy-policy.html", "隐私政策");
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The color set after super replaces the default link color that super applied.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#1F94F1"));
        textPaint.setUnderlineText(true);
    }
}
