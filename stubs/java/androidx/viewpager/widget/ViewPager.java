package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's ViewPager: it shows the current page's fragment and keeps the pages
 * within the offscreen limit of it created.
 */
public class ViewPager extends FrameLayout {
    public FragmentPagerItemAdapter adapter;
    public Fragment[] pages = new Fragment[0];
    public FrameLayout[] holders = new FrameLayout[0];
    public int current;
    public int offscreenLimit = 1;
    public final List<OnPageChangeListener> listeners = new ArrayList<>();

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerItemAdapter pagerAdapter) {
        adapter = pagerAdapter;
        pages = new Fragment[adapter.getCount()];
        holders = new FrameLayout[pages.length];
        populate();
    }

    public void setOffscreenPageLimit(int limit) {
        // Values below 1 are kept here; AndroidX raises them to 1.
        offscreenLimit = limit;
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        populate();
        // Listeners hear onPageSelected even when the item is unchanged, unlike AndroidX.
        for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
    }

    void populate() {
        for (int i = 0; i < pages.length; i++) {
            // Pages that fall outside the limit are kept here, whereas AndroidX destroys them.
            if (pages[i] == null && Math.abs(i - current) <= offscreenLimit) {
                holders[i] = new FrameLayout(getContext());
                holders[i].setId(View.generateViewId());
                addView(holders[i]);
                pages[i] = adapter.getItem(i);
                adapter.manager.add(pages[i], holders[i], null);
            }
            if (holders[i] != null) holders[i].setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
