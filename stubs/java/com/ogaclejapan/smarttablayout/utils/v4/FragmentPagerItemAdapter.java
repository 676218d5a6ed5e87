package com.ogaclejapan.smarttablayout.utils.v4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Stand-in for the pager adapter: it creates each page's fragment for the manager that adds it. */
public class FragmentPagerItemAdapter {
    public final FragmentManager manager;
    public final FragmentPagerItems items;

    public FragmentPagerItemAdapter(FragmentManager manager, FragmentPagerItems items) {
        this.manager = manager;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Fragment getItem(int position) {
        return items.get(position).instantiate();
    }

    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }
}
