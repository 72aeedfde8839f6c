package com.android.yl.audio.wzzyypyrj.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drawn on/off switch (the loop-play and background-music switches). A tap flips it, animates
 * the thumb and tells the listener; setChecked(..) only changes the state shown, without telling
 * the listener, so screens can resync it from their own flags.
 * The listener can be written against any of the three interface names the screens use.
 */
public class CustomSwitch extends View {

    /** Told when the user flips the switch. */
    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean checked);
    }

    /** OnCheckedChangeListener under the name some screens use. */
    public interface OnSwitchChangeListener extends OnCheckedChangeListener {
        void onSwitchChanged(boolean isOn);

        @Override
        default void onCheckedChange(boolean checked) {
            onSwitchChanged(checked);
        }
    }

    /** OnCheckedChangeListener under the name some screens use. */
    public interface OnCheckedListener extends OnCheckedChangeListener {
        void onToggle(boolean on);

        @Override
        default void onCheckedChange(boolean checked) {
            onToggle(checked);
        }
    }

    private static final int DEFAULT_WIDTH_DP = 44;
    private static final int DEFAULT_HEIGHT_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor = Color.parseColor("#3C7BFF");
    private int offColor = Color.parseColor("#DDDDDD");
    private int thumbColor = Color.WHITE;
    private boolean checked;
    /** 0 = thumb at the left (off), 1 = at the right (on). */
    private float fraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Shows the state without animation and without telling the listener. */
    public void setChecked(boolean checked) {
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        fraction = checked ? 1f : 0f;
        invalidate();
    }

    /** Flips the state as a tap does: animated, and the listener is told. */
    public void toggle() {
        checked = !checked;
        animateThumb(checked ? 1f : 0f);
        if (listener != null) {
            listener.onCheckedChange(checked);
        }
    }

    public void setColors(int onColor, int offColor, int thumbColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        this.thumbColor = thumbColor;
        invalidate();
    }

    private void animateThumb(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (DEFAULT_WIDTH_DP * density) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int h = resolveSize((int) (DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        float radius = height / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(offColor, onColor, fraction));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float inset = height * 0.1f;
        float thumbRadius = radius - inset;
        float startX = left + radius;
        float endX = right - radius;
        float cx = startX + (endX - startX) * fraction;
        paint.setColor(thumbColor);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
