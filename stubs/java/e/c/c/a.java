package e.c.c;

/** Stand-in for the HTTP client's error; c is the error detail. */
public class a extends Exception {
    public String c;
    public int errorCode;

    public a(String detail, Throwable cause) {
        super(detail, cause);
        c = detail;
    }
}
