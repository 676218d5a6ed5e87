package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Stand-in for the image loader's module, declared in the manifest as meta-data with the value
 * "GlideModule": it adds components and may set the request manager factory.
 */
public interface GlideModule {
    /**
     * The library's interface also declares applyOptions.
     */
    void registerComponents(Context context, Glide glide, Registry registry);
}
