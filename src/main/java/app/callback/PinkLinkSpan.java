/*
 * A clickable text span that draws its text in #FF4B74 without an underline; its onClick is empty,
 * so the span only styles the text.
 */
package app.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PinkLinkSpan extends ClickableSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#FF4B74"));
        textPaint.setUnderlineText(false);
    }

    @Override
    public final void onClick(View view) {
    }
}
