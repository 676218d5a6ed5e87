package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's RequestBuilder under its real name. */
public class RequestBuilder<R> extends e.d.a.i_2<R> {
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<R> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public RequestBuilder<R> load(String url) {
        return (RequestBuilder<R>) L(url);
    }

    public RequestBuilder<R> load(Integer resourceId) {
        return (RequestBuilder<R>) L(resourceId);
    }
}
