/*
 * Clickable text span drawn in #333333 without an underline; subclasses still supply onClick.
 */
package app.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(Color.parseColor("#333333"));
        paint.setUnderlineText(false);
    }
}
