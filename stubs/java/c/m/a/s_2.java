package c.m.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** Stand-in for the obfuscated FragmentTransaction: a list of operations committed together. */
public abstract class s_2 {
    public static final int REPLACE = 2, SHOW = 5;
    public final ArrayList<a> ops = new ArrayList<>();

    /** One operation: 2 replaces the fragments of a container, 5 shows a fragment. */
    public static final class a {
        public final int cmd;
        public final Fragment fragment;
        public int containerId;
        public String tag;

        public a(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    /** Adds an operation. */
    public void b(a op) {
        ops.add(op);
    }

    /** commit */
    public abstract int c();
}
