package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for the tab strip: one tab a page, titled by the adapter; a tap selects that page. */
public class SmartTabLayout extends LinearLayout {
    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, no indicator is drawn and pager swipes are not followed.
     */
    public void setViewPager(ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(8, 16, 8, 16);
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, pager.adapter.items.get(i).width));
        }
    }
}
