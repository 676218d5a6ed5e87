package k.m.c;

/** Stand-in for Kotlin's Intrinsics: f() checks a parameter for null. */
public class g_2 {
    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
