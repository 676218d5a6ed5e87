package com.ogaclejapan.smarttablayout.utils.v4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Stand-in for a pager page: its title, tab width, fragment class and arguments. */
public class FragmentPagerItem {
    public final CharSequence title;
    public final float width;
    public final Class<? extends Fragment> fragmentClass;
    public final Bundle args;

    public FragmentPagerItem(CharSequence title, float width, Class<? extends Fragment> fragmentClass, Bundle args) {
        this.title = title;
        this.width = width;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }

    public static FragmentPagerItem of(CharSequence title, float width, Class<? extends Fragment> fragmentClass, Bundle args) {
        return new FragmentPagerItem(title, width, fragmentClass, args);
    }

    /**
     * Takes no context or position, while the library's instantiate(context, position) also writes
     * the page's position into the arguments.
     */
    public Fragment instantiate() {
        try {
            Fragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + fragmentClass, e);
        }
    }
}
