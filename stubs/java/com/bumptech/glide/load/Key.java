package com.bumptech.glide.load;

/** Stand-in for the image loader's Key; the project names it without calling into it. */
public interface Key {}
