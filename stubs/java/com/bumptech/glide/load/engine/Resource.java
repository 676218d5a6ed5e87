package com.bumptech.glide.load.engine;

/** Stand-in for the image loader's Resource: what a decoder made. */
public interface Resource<Z> {
    Z get();
}
