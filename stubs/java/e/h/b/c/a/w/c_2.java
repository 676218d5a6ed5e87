package e.h.b.c.a.w;

/** Stand-in for the ads OnInitializationCompleteListener. */
public interface c_2 {
    void a(b_2 status);
}
