package pl.bclogic.pulsator4droid.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the pulse view: a ring that grows and fades while it runs; c() starts it, d() stops it. */
public class PulsatorLayout extends FrameLayout {
    public final View ring;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    /**
     * Layout attributes are ignored here, giving one ring, a fixed colour and a 1.5 s cycle; the
     * real view reads count, duration and colour from them.
     */
    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x553D7BFF);
        ring = new View(context);
        ring.setBackground(circle);
        ring.setVisibility(INVISIBLE);
        addView(ring, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            ring.setScaleX(value);
            ring.setScaleY(value);
            ring.setAlpha(1f - value);
        });
    }

    /** start */
    public void c() {
        ring.setVisibility(VISIBLE);
        animator.start();
    }

    /** stop */
    public void d() {
        animator.cancel();
        ring.setVisibility(INVISIBLE);
    }
}
