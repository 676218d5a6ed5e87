package com.bumptech.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the image loader's registry: the decoders and transcoders that modules add. */
public class Registry {
    public final List<Entry> decoders = new ArrayList<>();
    public final Map<Class<?>, ResourceTranscoder<?, ?>> transcoders = new HashMap<>();

    public static final class Entry {
        public final Class<?> dataClass;
        public final ResourceDecoder<Object, ?> decoder;

        Entry(Class<?> dataClass, ResourceDecoder<Object, ?> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }
    }

    @SuppressWarnings("unchecked")
    public <T, Z> Registry append(Class<T> dataClass, Class<Z> resourceClass, ResourceDecoder<T, Z> decoder) {
        decoders.add(new Entry(dataClass, (ResourceDecoder<Object, ?>) decoder));
        return this;
    }

    public <Z, R> Registry register(Class<Z> resourceClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
        // Transcoders are keyed by resource class alone, so a later one for that class replaces
        // the earlier, where Glide keeps both by transcode class.
        transcoders.put(resourceClass, transcoder);
        return this;
    }
}
