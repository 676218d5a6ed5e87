package e.d.a.n.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for the obfuscated DiskCacheStrategy; k_2.c is DiskCacheStrategy.c. */
public class k_2 extends DiskCacheStrategy {
    private k_2() {
        super("", false);
    }
}
