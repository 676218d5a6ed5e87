package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Stand-in for the image loader's transcoder: turns a decoded resource into what a view shows. */
public interface ResourceTranscoder<Z, R> {
    R transcode(Resource<Z> resource, Options options);
}
