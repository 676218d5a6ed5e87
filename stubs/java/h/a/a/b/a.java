package h.a.a.b;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/** Stand-in for the permission helper: what its builder was given, for the owner to act on. */
public class a {
    /** permissions */
    public final ArrayList<String> a;
    /** listener */
    public final Object b;
    public final Activity c;
    public final Context d;
    /** whether a rationale is due */
    public boolean e;
    /** request code */
    public final int f;

    public a(b_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        f = builder.e;
    }

    public static class b_2 {
        public ArrayList<String> a;
        public h.a.a.c.a b;
        public Activity c;
        public Context d;
        public int e = -1;
    }
}
