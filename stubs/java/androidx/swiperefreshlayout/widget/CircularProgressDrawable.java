package androidx.swiperefreshlayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX's CircularProgressDrawable: an arc that turns while it runs. */
public class CircularProgressDrawable extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;
    public float radius;
    public float rotation;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

    public CircularProgressDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1332);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    /** Stroke width in dp. */
    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width * density);
        invalidateSelf();
    }

    /** Centre radius in dp. */
    public void setCenterRadius(float centerRadius) {
        radius = centerRadius * density;
        invalidateSelf();
    }

    /** The arc takes the first colour. */
    public void setColorSchemeColors(int... colors) {
        paint.setColor(colors[0]);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float x = getBounds().exactCenterX(), y = getBounds().exactCenterY();
        // The sweep stays at 270 degrees here, whereas AndroidX's arc grows and shrinks as it
        // turns.
        canvas.drawArc(new RectF(x - radius, y - radius, x + radius, y + radius), rotation, 270f, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) ((radius + paint.getStrokeWidth()) * 2);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
