package c.m.a;

import androidx.fragment.app.Fragment;

/** Stand-in for the obfuscated BackStackRecord: the transaction of one manager. */
public final class a extends s_2 {
    public final k_2 q;

    public a(k_2 manager) {
        q = manager;
    }

    /** Queues operation cmd for a fragment in a container. */
    public void e(int containerId, Fragment fragment, String tag, int cmd) {
        s_2.a op = new s_2.a(cmd, fragment);
        op.containerId = containerId;
        op.tag = tag;
        b(op);
    }

    @Override
    public int c() {
        return q.enqueue(this);
    }
}
