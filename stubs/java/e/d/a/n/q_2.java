package e.d.a.n;

import java.io.IOException;

/** Stand-in for the image loader's ResourceDecoder: b() says whether it handles a source, a() decodes it. */
public interface q_2<T, Z> {
    boolean b(T source, o_2 options) throws IOException;

    e.d.a.n.u.w<Z> a(T source, int width, int height, o_2 options) throws IOException;
}
