/*
 * Makes Glide's RequestManager hand out GlideRequestBuilder objects and hold its options as
 * HighResRequestOptions. i constructs each GlideRequestBuilder and j builds on i directly, while k
 * casts the superclass result. Both load overloads go through k, so they return the subclass type.
 * q wraps any plain RequestOptions before passing them on.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestManager} that builds {@link GlideRequestBuilder} requests and keeps its options as
 * {@link HighResRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {


    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void q(@NonNull RequestOptions options) {
        // Options of another class are copied onto a fresh HighResRequestOptions, so super.q only
        // receives that subclass; options that already have it pass through unchanged.
        if (!(options instanceof HighResRequestOptions))
            options = new HighResRequestOptions().applyBaseOptions(options);
        super.q(options);
    }

    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceType) {
        return new GlideRequestBuilder<>(c_4, this, resourceType, d);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<Bitmap> j() {
        // A Bitmap builder from i, with RequestManager.m applied through B_2.
        return (GlideRequestBuilder<Bitmap>) i(Bitmap.class).B_2(RequestManager.m);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        // A null id is allowed and goes on to the builder's load(Integer).
        return (GlideRequestBuilder<Drawable>) k().load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) k().load(string);
    }
}
