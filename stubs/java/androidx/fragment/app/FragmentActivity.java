package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX's FragmentActivity: an Activity whose fragment manager follows its lifecycle. */
public class FragmentActivity extends Activity {
    public final c.m.a.k_2 fragments = new c.m.a.k_2(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /**
     * Only resume, pause and destroy reach the fragments; AndroidX's FragmentActivity also passes
     * create, start and stop on to them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(FragmentManager.PAUSED);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(FragmentManager.DESTROYED);
        super.onDestroy();
    }
}
