package com.bumptech.glide.load;

/** Stand-in for where a loaded image came from. */
public class DataSource {
    public final String name;

    protected DataSource(String name) {
        this.name = name;
    }
}
