package o.a.a.l;

/** Stand-in for the showcase's dismiss options; the last argument marks every other as default. */
public class a {
    /** dismiss text */
    public String a_4;

    public a(Object dismissText, Object dismissStyle, Object dismissColor, Object dismissTextSize, Object listener, int defaults) {
    }
}
