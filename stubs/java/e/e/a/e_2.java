package e.e.a;

/** Stand-in name for AndroidSVG's parse error, wrapping the real one. */
public class e_2 extends Exception {
    public e_2(Exception cause) {
        super(cause);
    }
}
