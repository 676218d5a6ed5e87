package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's DownsampleStrategy; the project names it without calling into it. */
public class DownsampleStrategy {}
