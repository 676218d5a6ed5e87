package e.d.a;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for the obfuscated Glide: e(), f() and g() are with(). */
public class c_2 extends Glide {
    public c_2(Context context) {
        super(context);
    }

    public static RequestManager e(Context context) {
        return with(context);
    }

    public static RequestManager f(Fragment fragment) {
        return with(fragment);
    }

    public static RequestManager g(Activity activity) {
        return with(activity);
    }
}
