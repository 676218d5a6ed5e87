package e.d.a.n;

import com.bumptech.glide.load.DataSource;

/** Stand-in for the obfuscated DataSource. */
public final class a extends DataSource {
    public static final a LOCAL = new a("LOCAL"), REMOTE = new a("REMOTE");

    private a(String name) {
        super(name);
    }
}
