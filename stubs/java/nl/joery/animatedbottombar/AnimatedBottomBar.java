package nl.joery.animatedbottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bottom tab bar: each child view declared in the layout is a tab. A tap asks the
 * intercept listener, which may refuse it, before the tab is selected.
 */
public class AnimatedBottomBar extends LinearLayout {
    public final List<Tab> tabs = new ArrayList<>();
    public int selectedIndex = -1;
    public OnTabInterceptListener interceptListener;

    /** A tab. */
    public static class Tab {
        public final String title;
        public final View view;

        public Tab(String title, View view) {
            this.title = title;
            this.view = view;
        }
    }

    /** The intercept listener: true lets the selection happen. */
    public interface OnTabInterceptListener {
        boolean onTabIntercepted(int lastIndex, Tab lastTab, int newIndex, Tab newTab);
    }

    public AnimatedBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tabs are taken from the child views here, while the real bar reads them from a menu.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = i;
            tabs.add(new Tab(child instanceof TextView ? ((TextView) child).getText().toString() : "", child));
            child.setOnClickListener(v -> {
                Tab last = selectedIndex < 0 ? null : tabs.get(selectedIndex);
                if (interceptListener == null || interceptListener.onTabIntercepted(selectedIndex, last, index, tabs.get(index))) selectTabAt(index, true);
            });
        }
    }

    public void setOnTabInterceptListener(OnTabInterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * The animate flag is ignored here, unlike the real bar, which animates its indicator.
     */
    public void selectTabAt(int index, boolean animate) {
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).view.setSelected(i == index);
    }
}
