package com.bumptech.glide.manager;

/** Stand-in for the image loader's Lifecycle; the project names it without calling into it. */
public interface Lifecycle {}
