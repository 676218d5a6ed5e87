package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for the list of pager pages. */
public class FragmentPagerItems extends ArrayList<FragmentPagerItem> {
    public final Context context;

    public FragmentPagerItems(Context context) {
        this.context = context;
    }
}
