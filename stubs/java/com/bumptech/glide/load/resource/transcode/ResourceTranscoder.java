package com.bumptech.glide.load.resource.transcode;

/** Stand-in for the image loader's transcoder: turns a decoded resource into what a view shows. */
public interface ResourceTranscoder<Z, R> {
    R transcode(e.d.a.n.u.w<Z> resource, e.d.a.n.o_2 options);
}
