package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment: a piece of a screen whose lifecycle its FragmentManager runs.
 * The fields h, E, t and z are the internals that the app reaches.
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

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        E = true;
    }

    public void onDestroy() {
        E = true;
    }

    public void onPause() {
        E = true;
    }

    public void onResume() {
        E = true;
    }

    public FragmentActivity getActivity() {
        return t == null ? null : t.activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final String getString(int resId) {
        // With no manager, getContext() is null here, so this throws NullPointerException, where
        // AndroidX's Fragment throws IllegalStateException because it is not attached.
        return getContext().getString(resId);
    }

    public void startActivity(Intent intent) {
        getContext().startActivity(intent);
    }

    public void setArguments(Bundle arguments) {
        h = arguments;
    }
}
