package com.bumptech.glide.load.engine;

/** Stand-in for the image loader's GlideException; the reason a load failed. */
public class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
