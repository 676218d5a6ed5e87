package com.androidnetworking.common;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

/** Stand-in for the HTTP JSON request under its real name. */
public class ANRequest<T> extends e.c.a.a<T> {
    public ANRequest(GetRequestBuilder<T> builder) {
        super(builder);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        e(listener);
    }

    public static class GetRequestBuilder<T> extends e.c.a.a.c_2<T> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public GetRequestBuilder<T> setPriority(Priority priority) {
            a = e.c.a.e_2.valueOf(priority.name());
            return this;
        }
    }
}
