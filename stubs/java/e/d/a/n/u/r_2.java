package e.d.a.n.u;

import com.bumptech.glide.load.engine.GlideException;

/** Stand-in for the obfuscated GlideException. */
public class r_2 extends GlideException {
    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
