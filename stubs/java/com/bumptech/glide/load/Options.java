package com.bumptech.glide.load;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the image loader's Options: the option values a load carries to its decoders. */
public final class Options {
    public final Map<Option<?>, Object> values = new HashMap<>();
}
