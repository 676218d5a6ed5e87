package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentManager: it runs committed transactions on the main thread,
 * attaches each fragment's view to its container and passes the activity's lifecycle on.
 */
public abstract class FragmentManager {
    public static final int RESUMED = 1, PAUSED = 2, DESTROYED = 3;

    public final FragmentActivity activity;
    public final List<Fragment> added = new ArrayList<>();
    public final List<c.m.a.a> pending = new ArrayList<>();
    public boolean resumed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public int enqueue(c.m.a.a transaction) {
        pending.add(transaction);
        handler.post(this::executePendingTransactions);
        // Returns the queue length, where AndroidX's commit returns a back-stack id, or a negative
        // number when the transaction is not added to the back stack.
        return pending.size();
    }

    public boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            // Only replace and show operations take effect; every other command in a transaction
            // is skipped, where AndroidX also runs add, remove, hide and detach.
            for (c.m.a.s_2.a op : pending.remove(0).ops) {
                if (op.cmd == c.m.a.s_2.REPLACE) {
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.containerId == op.containerId) remove(old);
                    }
                    add(op.fragment, activity.findViewById(op.containerId), op.tag);
                } else if (op.cmd == c.m.a.s_2.SHOW && op.fragment.view != null) {
                    op.fragment.view.setVisibility(View.VISIBLE);
                }
            }
        }
        return ran;
    }

    /** Creates the fragment, puts its view into the container and resumes it when the host is resumed. */
    public void add(Fragment fragment, ViewGroup container, String tag) {
        fragment.t = (c.m.a.k_2) this;
        if (tag != null) fragment.z = tag;
        fragment.containerId = container == null ? 0 : container.getId();
        call(fragment, () -> fragment.onCreate(null));
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null && container != null) container.addView(fragment.view);
        added.add(fragment);
        if (resumed) call(fragment, fragment::onResume);
    }

    public void remove(Fragment fragment) {
        if (!added.remove(fragment)) return;
        if (resumed) call(fragment, fragment::onPause);
        call(fragment, fragment::onDestroy);
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.t = null;
    }

    public void dispatch(int state) {
        resumed = state == RESUMED;
        for (Fragment fragment : new ArrayList<>(added)) {
            call(fragment, state == RESUMED ? fragment::onResume : state == PAUSED ? fragment::onPause : fragment::onDestroy);
        }
    }

    private static void call(Fragment fragment, Runnable callback) {
        fragment.E = false;
        callback.run();
        if (!fragment.E) {
            // AndroidX throws SuperNotCalledException here instead of IllegalStateException.
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super");
        }
    }
}
