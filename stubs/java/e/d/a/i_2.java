package e.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the obfuscated RequestBuilder: what to load, its options and listeners, and G() to start it. */
public class i_2<R> extends BaseRequestOptions<i_2<R>> {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<R> transcodeClass;
    public final Context context;
    public Object model;
    public List<RequestListener<R>> listeners = new ArrayList<>();

    public i_2(Glide glide, RequestManager requestManager, Class<R> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        B_2(requestManager.options);
    }

    /** load */
    public i_2<R> L(Object model) {
        this.model = model;
        return this;
    }

    /** load */
    public i_2<R> J(Object model) {
        return L(model);
    }

    /** listener: the only one */
    public i_2<R> H(RequestListener<R> listener) {
        listeners.clear();
        return A(listener);
    }

    /** addListener */
    public i_2<R> A(RequestListener<R> listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    @Override
    public i_2<R> c_5() {
        i_2<R> copy = super.c_5();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    /** into: shows the placeholder, then the loaded image. */
    public e.d.a.r.j.h_2<R> G(ImageView view) {
        // Unlike the library's into, there is no main-thread or null-view check.
        e.d.a.r.j.h_2<R> target = new e.d.a.r.j.h_2<>(view);
        if (placeholder != null) view.setImageDrawable(placeholder);
        else if (placeholderId != 0) view.setImageResource(placeholderId);
        // The library never sets the view's scale type; it reads it to choose a transformation
        // when none is set.
        if (scaleType != null) view.setScaleType(scaleType);
        glide.load(this, target);
        return target;
    }

    public e.d.a.r.j.h_2<R> into(ImageView view) {
        return G(view);
    }
}
