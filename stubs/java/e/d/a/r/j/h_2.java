package e.d.a.r.j;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/** Stand-in for the image loader's ImageView target. */
public class h_2<R> implements Target<R> {
    public final ImageView view;

    public h_2(ImageView view) {
        this.view = view;
    }
}
