package e.d.a.r;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in for the obfuscated RequestOptions; A() gives a fresh set of options. */
public class f_2 extends RequestOptions {
    public static f_2 A() {
        return new f_2();
    }
}
