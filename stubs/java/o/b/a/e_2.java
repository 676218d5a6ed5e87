package o.b.a;

import android.content.Context;

import java.util.List;

/** Stand-in for the HTML text's click listener: a() an image of the list, b() a link. */
public interface e_2 {
    void a(Context context, List<String> images, int position);

    void b(Context context, String url);
}
