package com.bumptech.glide.load.engine;

/** Stand-in for the image loader's disk cache strategy; c keeps every fetched image's bytes. */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy c = new DiskCacheStrategy("ALL", true);
    public final String name;
    public final boolean keepsData;

    protected DiskCacheStrategy(String name, boolean keepsData) {
        this.name = name;
        this.keepsData = keepsData;
    }
}
