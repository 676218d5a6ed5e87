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
    public final List<h_2> tabs = new ArrayList<>();
    public int selectedIndex = -1;
    public f_2 interceptListener;

    /** A tab. */
    public static class h_2 {
        public final String title;
        public final View view;

        public h_2(String title, View view) {
            this.title = title;
            this.view = view;
        }
    }

    /** The intercept listener: true lets the selection happen. */
    public interface f_2 {
        boolean a(int lastIndex, h_2 lastTab, int newIndex, h_2 newTab);
    }

    public AnimatedBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = i;
            tabs.add(new h_2(child instanceof TextView ? ((TextView) child).getText().toString() : "", child));
            child.setOnClickListener(v -> {
                h_2 last = selectedIndex < 0 ? null : tabs.get(selectedIndex);
                if (interceptListener == null || interceptListener.a(selectedIndex, last, index, tabs.get(index))) d(index, true);
            });
        }
    }

    public void setOnTabInterceptListener(f_2 listener) {
        interceptListener = listener;
    }

    /** selectTabAt */
    public void d(int index, boolean animate) {
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).view.setSelected(i == index);
    }
}
