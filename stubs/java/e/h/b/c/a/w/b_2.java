package e.h.b.c.a.w;

/** Stand-in for the ads InitializationStatus. */
public class b_2 {
}
