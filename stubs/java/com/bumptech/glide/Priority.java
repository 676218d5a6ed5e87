package com.bumptech.glide;

/** Stand-in for the image loader's request priority. */
public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
