package e.e.a;

import java.io.InputStream;

/** Stand-in name for AndroidSVG's parser. */
public class f_2 {
    /** parse */
    public c_2 e(InputStream input) throws e_2 {
        return c_2.f(input);
    }
}
