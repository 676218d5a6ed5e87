package c.x.a;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** Stand-in for the circular progress drawable: an arc that turns while it runs. */
public class d_2 extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;
    public float radius;
    public float rotation;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

    public d_2(Context context) {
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
    public void e(float width) {
        paint.setStrokeWidth(width * density);
        invalidateSelf();
    }

    /** Centre radius in dp. */
    public void b(float centerRadius) {
        radius = centerRadius * density;
        invalidateSelf();
    }

    /** Colour. */
    public void c(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float x = getBounds().exactCenterX(), y = getBounds().exactCenterY();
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
