package com.bumptech.glide.request.target;

/** Stand-in for the image loader's Target; the view a load ends in, as its listeners see it. */
public interface Target<R> {}
