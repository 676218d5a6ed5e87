/*
 * Narrows the return types of Glide's RequestOptions builder methods so chained calls keep the
 * HighResRequestOptions type, which GlideRequestManager.q relies on when it converts plain
 * options. Most overrides call the superclass and cast the result. The cast succeeds only while
 * that call returns this object or another HighResRequestOptions. h and v differ: h sets the field
 * v directly, and v routes through w.
 */
package app.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose builder methods hand back this subclass.
 */
public final class HighResRequestOptions extends RequestOptions implements Cloneable {
    @NonNull
    @Override
    public HighResRequestOptions h() {
        // Sets the inherited v flag without calling the superclass and returns this same instance
        // rather than a copy.
        v = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Identical to applyBaseOptions; both call super.apply and cast the result.
        return (HighResRequestOptions) super.apply(o);
    }

    /**
     * Applies the given options and returns the result typed as this subclass.
     *
     * @param baseOptions options to be copied on to this options instance.
     * @return the resulting options.
     */
    public HighResRequestOptions applyBaseOptions(BaseRequestOptions<?> baseOptions)
    {
        // GlideRequestManager.q calls this on a new instance, so the given options are merged into
        // an object that already has the subclass type.
        return (HighResRequestOptions)super.apply(baseOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions c_5() {
        return (HighResRequestOptions)super.c_5();
    }

    @Override
    public Object clone() {
        // Goes through super.c_5 as c_5 does, so both give the same result typed as this class.
        return (HighResRequestOptions)super.c_5();
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions b() {
        // Forwards straight to the superclass and narrows the return type.
        return (HighResRequestOptions)super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions decode(@NonNull Class<?> clazz)
    {
        return (HighResRequestOptions)super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy)
    {
        return (HighResRequestOptions)super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions downsample(@NonNull DownsampleStrategy strategy)
    {
        return (HighResRequestOptions)super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions j()
    {
        return (HighResRequestOptions) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions k()
    {
        return (HighResRequestOptions)super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions l()
    {
        return (HighResRequestOptions)super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions override(int width, int height) {
        // Width and height pass through unchanged; no range check is done here.
        return (HighResRequestOptions)super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions o(int resourceId)
    {
        return (HighResRequestOptions)super.o(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions p(Drawable drawable)
    {
        // A null drawable is not rejected here; it goes straight to the superclass.
        return (HighResRequestOptions)super.p(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions priority(@NonNull Priority priority)
    {
        return (HighResRequestOptions)super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions set(@NonNull Option key, @NonNull Object value)
    {
        // Key and value go unchanged to the superclass, and the raw Option type means nothing here
        // checks that they match.
        return (HighResRequestOptions)super.set(key, value);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions signature(@NonNull Key signature)
    {
        return (HighResRequestOptions)super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions u(boolean flag)
    {
        return (HighResRequestOptions)super.u(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions v(@NonNull Transformation transformation)
    {
        // Calls w with true as its second argument, not a superclass v, then casts the result.
        return (HighResRequestOptions)w(transformation, true);
    }

    @NonNull
    @CheckResult
    @Override
    public HighResRequestOptions z(boolean flag)
    {
        return (HighResRequestOptions)super.z(flag);
    }
}
