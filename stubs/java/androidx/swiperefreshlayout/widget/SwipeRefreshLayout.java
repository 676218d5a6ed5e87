package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's SwipeRefreshLayout: a downward drag of more than a fifth of its height,
 * while enabled, starts refreshing and calls the listener.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public OnRefreshListener listener;
    public boolean refreshing;
    public int[] colors;
    private float downY;

    /** The refresh listener. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        // The ids are only kept and nothing is drawn, unlike AndroidX, which tints its spinner
        // with these colours.
        colors = colorResIds;
    }

    public void setRefreshing(boolean refreshing) {
        // No spinner is shown or hidden here; AndroidX animates one.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        return isEnabled() && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > getHeight() / 5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && !refreshing
                && event.getY() - downY > getHeight() / 5f) {
            refreshing = true;
            if (listener != null) listener.onRefresh();
        }
        return true;
    }
}
