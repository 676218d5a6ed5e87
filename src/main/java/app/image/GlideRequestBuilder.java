/*
 * Narrows the return types of Glide's RequestBuilder chain so each builder call hands back a
 * GlideRequestBuilder and chained calls keep the subclass type. Most overrides forward to a
 * superclass method and cast its result. That cast holds only while the method returns this
 * builder or another GlideRequestBuilder, and throws ClassCastException otherwise.
 * GlideRequestManager.i creates these builders, passing c_4 and d as the Glide and context
 * arguments.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * {@link RequestBuilder} whose builder methods hand back this subclass.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements
        Cloneable {


    /**
     * All four arguments go unchanged to RequestBuilder; GlideRequestManager.i is the caller shown
     * here.
     */
    public GlideRequestBuilder(@NonNull Glide glide, RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> c_5() {
        // The unchecked cast is why the warning is suppressed; it succeeds only if super.c_5
        // yields a GlideRequestBuilder.
        return (GlideRequestBuilder<TranscodeType>)super.c_5();
    }

    @Override
    public Object clone() {
        // Delegates to c_5, so clone and c_5 yield the same kind of copy, typed as
        // GlideRequestBuilder.
        return c_5();
    }

    @Override
    @SuppressWarnings("checkresult")
    public GlideRequestBuilder<TranscodeType> B_2(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>)super.B_2(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J(Object model) {
        // The model is handed to the superclass's L method, and the result is cast back.
        return (GlideRequestBuilder<TranscodeType>)super.L(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        // The string takes the same L path as J, so both end up in the same superclass call.
        return (GlideRequestBuilder<TranscodeType>)super.L(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Resource ids use the superclass load(Integer) directly, unlike the string overload.
        return (GlideRequestBuilder<TranscodeType>)super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H(@Nullable RequestListener<TranscodeType> requestListener) {
        // H and A each forward the listener, which may be null, and return the cast builder.
        return (GlideRequestBuilder<TranscodeType>)super.H(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>)super.A(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // apply takes the same superclass B_2 path as the B_2 override above, so the two behave
        // alike.
        return (GlideRequestBuilder<TranscodeType>)super.B_2(options);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> u(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>)super.u(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>)super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> p(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.p(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.o(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>)super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>)super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>)super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>)super.downsample(strategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h() {
        // Unlike its neighbours, h does not call the superclass. It only sets the inherited field
        // v and returns this same builder rather than a copy.
        v = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>)super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> set(@NonNull Option key, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>)super.set(key, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>)super.decode(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> v(@NonNull Transformation transformation) {
        // Routes through w with true as the second argument instead of a superclass v; the result
        // is cast like the others.
        return (GlideRequestBuilder<TranscodeType>)w(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequestBuilder<TranscodeType>)super.signature(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height go unchanged to the superclass; no range check is done here.
        return (GlideRequestBuilder<TranscodeType>)super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> z(boolean isRequired) {
        return (GlideRequestBuilder<TranscodeType>)super.z(isRequired);
    }

}
