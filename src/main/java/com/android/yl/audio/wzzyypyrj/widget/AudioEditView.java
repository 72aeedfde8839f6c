package com.android.yl.audio.wzzyypyrj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The cut view of the audio cut dialog: a bar standing for the whole clip with two handles that
 * mark the part to keep, and a play position line. Dragging a handle moves the start or the end
 * (as fractions 0..1 of the clip, start always before end); the listener hears of each move and of
 * the drag's end. Amplitudes, when given, are drawn as a waveform behind the handles.
 */
public class AudioEditView extends View {

    /** Told about the handles; every method has a default so a listener takes only what it needs. */
    public interface OnEditListener {
        default void onRangeChanged(float start, float end) {
        }

        default void onRangeSelected(float start, float end) {
        }
    }

    private static final int NONE = 0;
    private static final int START = 1;
    private static final int END = 2;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float start = 0f;
    private float end = 1f;
    private float playPosition = -1f;
    private float[] amplitudes;
    private int dragging = NONE;
    private OnEditListener listener;

    public AudioEditView(Context context) {
        this(context, null);
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(Color.parseColor("#EEEEEE"));
        wavePaint.setColor(Color.parseColor("#BBBBBB"));
        selectedPaint.setColor(Color.parseColor("#553C7BFF"));
        handlePaint.setColor(Color.parseColor("#3C7BFF"));
        playPaint.setColor(Color.parseColor("#FF5A5A"));
    }

    public void setOnEditListener(OnEditListener listener) {
        this.listener = listener;
    }

    /** Peak amplitudes (0..1) across the clip, drawn as the waveform; null draws none. */
    public void setAmplitudes(float[] amplitudes) {
        this.amplitudes = amplitudes;
        invalidate();
    }

    /** Sets the kept part as fractions of the clip; values are clamped and ordered. */
    public void setRange(float start, float end) {
        float s = clamp(Math.min(start, end));
        float e = clamp(Math.max(start, end));
        this.start = s;
        this.end = e;
        invalidate();
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    /** The play line as a fraction of the clip; negative hides it. */
    public void setPlayPosition(float position) {
        this.playPosition = position;
        invalidate();
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    private float handleWidth() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float contentLeft() {
        return getPaddingLeft() + handleWidth() / 2f;
    }

    private float contentWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - handleWidth());
    }

    private float xOf(float fraction) {
        return contentLeft() + fraction * contentWidth();
    }

    private float fractionOf(float x) {
        return clamp((x - contentLeft()) / contentWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = contentLeft();
        float right = left + contentWidth();
        canvas.drawRect(left, top, right, bottom, barPaint);
        if (amplitudes != null && amplitudes.length > 0) {
            float mid = (top + bottom) / 2f;
            float half = (bottom - top) / 2f;
            float step = contentWidth() / amplitudes.length;
            for (int i = 0; i < amplitudes.length; i++) {
                float a = clamp(amplitudes[i]) * half;
                float x = left + i * step;
                canvas.drawRect(x, mid - a, x + Math.max(1f, step * 0.7f), mid + a, wavePaint);
            }
        }
        float sx = xOf(start);
        float ex = xOf(end);
        canvas.drawRect(sx, top, ex, bottom, selectedPaint);
        float hw = handleWidth() / 2f;
        canvas.drawRect(sx - hw, top, sx + hw, bottom, handlePaint);
        canvas.drawRect(ex - hw, top, ex + hw, bottom, handlePaint);
        if (playPosition >= 0f) {
            float px = xOf(clamp(playPosition));
            canvas.drawRect(px - 1f, top, px + 1f, bottom, playPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float f = fractionOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(f - start) <= Math.abs(f - end) ? START : END;
                getParent().requestDisallowInterceptTouchEvent(true);
                move(f);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != NONE) {
                    dragging = NONE;
                    if (listener != null) {
                        listener.onRangeSelected(start, end);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void move(float f) {
        if (dragging == START) {
            start = Math.min(f, end);
        } else if (dragging == END) {
            end = Math.max(f, start);
        } else {
            return;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(start, end);
        }
    }
}
