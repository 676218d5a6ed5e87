package e.h.b.c.a;

/** Stand-in for the ads AdListener: a() closed, c() failed, f() loaded, g() opened, l() clicked. */
public abstract class c_2 {
    public void a() {
    }

    public void c(l_2 error) {
    }

    public void f() {
    }

    public void g() {
    }

    public void l() {
    }
}
