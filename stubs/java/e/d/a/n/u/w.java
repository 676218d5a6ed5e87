package e.d.a.n.u;

/** Stand-in for the image loader's Resource: what a decoder made. */
public interface w<Z> {
    Z get();
}
