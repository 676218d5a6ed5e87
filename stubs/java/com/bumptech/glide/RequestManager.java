package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/** Stand-in for the image loader's RequestManager: it starts the requests of one context with its default options. */
public class RequestManager {
    /** The options of a bitmap load. */
    public static final RequestOptions m = new RequestOptions().decode(Bitmap.class).h();
    public final Glide c_4;
    public final Context d;
    public RequestOptions options;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The lifecycle and tree node are ignored, so requests never follow onStart or onStop as
        // Glide's do.
        c_4 = glide;
        d = context;
        q(new RequestOptions());
    }

    /** setRequestOptions */
    public void q(RequestOptions requestOptions) {
        options = requestOptions.c_5();
    }

    /** as */
    public <ResourceType> RequestBuilder<ResourceType> i(Class<ResourceType> resourceType) {
        return new RequestBuilder<>(c_4, this, resourceType, d);
    }

    /** asBitmap */
    public RequestBuilder<Bitmap> j() {
        return (RequestBuilder<Bitmap>) i(Bitmap.class).B_2(m);
    }

    /** asDrawable */
    public RequestBuilder<Drawable> k() {
        return i(Drawable.class);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return k().load(resourceId);
    }

    public RequestBuilder<Drawable> load(String url) {
        return k().load(url);
    }

    /** load */
    public e.d.a.i_2<Drawable> n(String url) {
        return load(url);
    }

    /** load */
    public e.d.a.i_2<Drawable> m(int resourceId) {
        return load(resourceId);
    }
}
