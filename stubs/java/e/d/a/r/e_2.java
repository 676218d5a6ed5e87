package e.d.a.r;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Stand-in for the obfuscated RequestListener: a() when ready, b() when failed. */
public interface e_2<R> extends RequestListener<R> {
    boolean b(e.d.a.n.u.r_2 exception, Object model, e.d.a.r.j.h_2<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, e.d.a.r.j.h_2<R> target, e.d.a.n.a dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return b((e.d.a.n.u.r_2) e, model, (e.d.a.r.j.h_2<R>) target, isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return a(resource, model, (e.d.a.r.j.h_2<R>) target, (e.d.a.n.a) dataSource, isFirstResource);
    }
}
