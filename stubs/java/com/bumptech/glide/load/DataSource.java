package com.bumptech.glide.load;

/** Stand-in for where a loaded image came from. */
public enum DataSource {
    /**
     * Glide adds three cache sources.
     */
    LOCAL, REMOTE
}
