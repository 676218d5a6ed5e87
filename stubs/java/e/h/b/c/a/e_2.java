package e.h.b.c.a;

/** Stand-in for the ads AdRequest; a is its builder. */
public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
