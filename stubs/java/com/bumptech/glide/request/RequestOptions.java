package com.bumptech.glide.request;

/** Stand-in for the image loader's request options on their own. */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
