package com.android.yl.audio.wzzyypyrj.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar with ruler marks: the track is cut into rulerCount equal parts by marks rulerWidth
 * pixels wide, drawn over the track. With showTopOfThumb off, a mark under the thumb is not
 * drawn over it. A count or width of zero draws no marks (what the speed, intonation and pause
 * bars ask for), leaving a plain SeekBar.
 */
public class RulerSeekBar extends AppCompatSeekBar {

    private final Paint rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rulerCount = 4;
    private int rulerWidth = 2;
    private int rulerColor = Color.WHITE;
    private boolean showTopOfThumb = false;

    public RulerSeekBar(Context context) {
        super(context);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of parts the track is cut into; count - 1 marks are drawn. */
    public void setRulerCount(int rulerCount) {
        this.rulerCount = Math.max(0, rulerCount);
        invalidate();
    }

    /** Width of each mark in pixels. */
    public void setRulerWidth(int rulerWidth) {
        this.rulerWidth = Math.max(0, rulerWidth);
        invalidate();
    }

    public void setRulerColor(int rulerColor) {
        this.rulerColor = rulerColor;
        invalidate();
    }

    /** Whether a mark is drawn over the thumb when the thumb covers it. */
    public void setShowTopOfThumb(boolean showTopOfThumb) {
        this.showTopOfThumb = showTopOfThumb;
        invalidate();
    }

    public int getRulerCount() {
        return rulerCount;
    }

    public int getRulerWidth() {
        return rulerWidth;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rulerCount <= 1 || rulerWidth <= 0) {
            return;
        }
        Drawable progress = getProgressDrawable();
        if (progress == null) {
            return;
        }
        Rect track = progress.getBounds();
        int left = getPaddingLeft() + track.left;
        int width = track.width();
        float trackHeight = track.height() > 0 ? track.height() : getHeight() / 4f;
        float centerY = getPaddingTop() + track.exactCenterY();
        float top = centerY - trackHeight / 2f;
        float bottom = centerY + trackHeight / 2f;

        Rect thumb = getThumb() != null ? getThumb().getBounds() : null;
        int thumbOffset = getPaddingLeft() - getThumbOffset();
        rulerPaint.setColor(rulerColor);
        for (int i = 1; i < rulerCount; i++) {
            float x = left + width * i / (float) rulerCount;
            float markLeft = x - rulerWidth / 2f;
            float markRight = x + rulerWidth / 2f;
            if (!showTopOfThumb && thumb != null
                    && markRight >= thumb.left + thumbOffset && markLeft <= thumb.right + thumbOffset) {
                continue;
            }
            canvas.drawRect(markLeft, top, markRight, bottom, rulerPaint);
        }
    }
}
