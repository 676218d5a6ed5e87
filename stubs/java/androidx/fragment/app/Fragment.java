package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment: a piece of a screen whose lifecycle its FragmentManager runs.
 * The obfuscated names (L, K, M, R, S, j, n, A, j0, d0, h, E, t, z) and the real ones reach the
 * same code.
 */
public class Fragment {
    /** The arguments. */
    public Bundle h;
    /** Set by every lifecycle callback of this class; the manager checks that subclasses call up. */
    public boolean E;
    /** The manager that holds this fragment, null while it is not added. */
    public c.m.a.k_2 t;
    /** The tag it was added with. */
    public String z;
    public View view;
    public int containerId;

    /** onCreateView */
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onCreate */
    public void K(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        E = true;
    }

    /** onDestroy */
    public void M() {
        E = true;
    }

    /** onPause */
    public void R() {
        E = true;
    }

    /** onResume */
    public void S() {
        E = true;
    }

    /** getActivity */
    public c.m.a.e_2 j() {
        return t == null ? null : (c.m.a.e_2) t.activity;
    }

    public FragmentActivity getActivity() {
        return j();
    }

    /** getContext */
    public Context n() {
        return j();
    }

    public Context getContext() {
        return n();
    }

    /** getString */
    public final String A(int resId) {
        return n().getString(resId);
    }

    public final String getString(int resId) {
        return A(resId);
    }

    /** startActivity */
    public void j0(Intent intent) {
        n().startActivity(intent);
    }

    /** setArguments */
    public void d0(Bundle arguments) {
        h = arguments;
    }
}
