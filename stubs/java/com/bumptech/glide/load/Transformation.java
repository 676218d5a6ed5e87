package com.bumptech.glide.load;

/** Stand-in for the image loader's Transformation; the project names it without calling into it. */
public interface Transformation<T> {}
