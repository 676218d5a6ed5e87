package com.bumptech.glide.load;

/** Stand-in for an image loader option: a named key whose value a load carries in its options. */
public final class Option<T> {
    /**
     * Equality is identity here; Glide compares keys.
     */
    public final String key;

    public Option(String key) {
        this.key = key;
    }
}
