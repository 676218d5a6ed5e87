package e.b.a.a;

import android.util.Log;

/** Stand-in for the string building log helpers. */
public class a {
    public static StringBuilder p(String start) {
        return new StringBuilder(start);
    }

    public static void u(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.e(tag, builder.toString());
    }

    public static void s(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }
}
