package e.h.b.c.a;

/** Stand-in for the ads LoadAdError. */
public class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
