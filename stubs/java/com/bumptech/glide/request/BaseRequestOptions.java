package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;


/**
 * Stand-in for the image loader's request options. Each setter changes this object and hands it
 * back; a locked one (v) refuses changes, and c_5() copies it.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /** locked */
    public boolean v;
    public Drawable placeholder;
    public int placeholderId;
    public DiskCacheStrategy diskCacheStrategy;
    public Priority priority;
    public Key signature;
    public int overrideWidth = Integer.MIN_VALUE, overrideHeight = Integer.MIN_VALUE;
    public Class<?> resourceClass;
    public Options options = new Options();
    public Transformation<?> transformation;
    public boolean transformationRequired;
    public DownsampleStrategy downsampleStrategy;
    public ImageView.ScaleType scaleType;
    public boolean skipMemoryCache, onlyRetrieveFromCache;

    @SuppressWarnings("unchecked")
    private T self() {
        if (v) throw new IllegalStateException("You cannot modify locked options, clone them first");
        return (T) this;
    }

    /** clone */
    @SuppressWarnings("unchecked")
    public T c_5() {
        try {
            BaseRequestOptions<?> copy = (BaseRequestOptions<?>) super.clone();
            copy.v = false;
            copy.options = new Options();
            copy.options.values.putAll(options.values);
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** apply: every option set on the other object replaces this one's. */
    public T B_2(BaseRequestOptions<?> other) {
        T result = self();
        // The library merges by a bitmask of the fields the other object set; this copies only
        // non-null or non-default values, so a value set back to its default never carries over.
        if (other.placeholder != null) placeholder = other.placeholder;
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.diskCacheStrategy != null) diskCacheStrategy = other.diskCacheStrategy;
        if (other.priority != null) priority = other.priority;
        if (other.signature != null) signature = other.signature;
        if (other.overrideWidth != Integer.MIN_VALUE) overrideWidth = other.overrideWidth;
        if (other.overrideHeight != Integer.MIN_VALUE) overrideHeight = other.overrideHeight;
        if (other.resourceClass != null) resourceClass = other.resourceClass;
        options.values.putAll(other.options.values);
        if (other.transformation != null) {
            transformation = other.transformation;
            transformationRequired = other.transformationRequired;
        }
        if (other.downsampleStrategy != null) downsampleStrategy = other.downsampleStrategy;
        if (other.scaleType != null) scaleType = other.scaleType;
        // The library copies these flags when the other object set them, so it can also turn them
        // off; here they can only be turned on.
        skipMemoryCache |= other.skipMemoryCache;
        onlyRetrieveFromCache |= other.onlyRetrieveFromCache;
        return result;
    }

    public T apply(BaseRequestOptions<?> other) {
        return B_2(other);
    }

    /** skipMemoryCache */
    public T u(boolean skip) {
        T result = self();
        skipMemoryCache = skip;
        return result;
    }

    /** onlyRetrieveFromCache */
    public T z(boolean only) {
        T result = self();
        onlyRetrieveFromCache = only;
        return result;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        T result = self();
        diskCacheStrategy = strategy;
        return result;
    }

    /** diskCacheStrategy */
    public T e(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** placeholder */
    public T p(Drawable drawable) {
        T result = self();
        // The library's placeholder(Drawable) also clears placeholderId; this stub keeps it.
        placeholder = drawable;
        return result;
    }

    /** placeholder */
    public T o(int resourceId) {
        T result = self();
        placeholderId = resourceId;
        return result;
    }

    public T priority(Priority value) {
        T result = self();
        priority = value;
        return result;
    }

    private T scale(ImageView.ScaleType type) {
        T result = self();
        scaleType = type;
        return result;
    }

    /** centerCrop */
    public T b() {
        // The library's centerCrop applies a bitmap transformation; this stub only records an
        // ImageView scale type.
        return scale(ImageView.ScaleType.CENTER_CROP);
    }

    /** centerInside */
    public T j() {
        return scale(ImageView.ScaleType.CENTER_INSIDE);
    }

    /** fitCenter */
    public T k() {
        return scale(ImageView.ScaleType.FIT_CENTER);
    }

    /** fitXY */
    public T l() {
        return scale(ImageView.ScaleType.FIT_XY);
    }

    /** lock */
    @SuppressWarnings("unchecked")
    public T h() {
        v = true;
        return (T) this;
    }

    public T downsample(DownsampleStrategy strategy) {
        T result = self();
        downsampleStrategy = strategy;
        return result;
    }

    public T set(Option key, Object value) {
        T result = self();
        options.values.put(key, value);
        return result;
    }

    public T decode(Class<?> clazz) {
        T result = self();
        resourceClass = clazz;
        return result;
    }

    /** transform */
    public T v(Transformation transformation) {
        return w(transformation, true);
    }

    public T w(Transformation transformation, boolean required) {
        T result = self();
        this.transformation = transformation;
        transformationRequired = required;
        return result;
    }

    public T signature(Key key) {
        T result = self();
        signature = key;
        return result;
    }

    public T override(int width, int height) {
        T result = self();
        overrideWidth = width;
        overrideHeight = height;
        return result;
    }
}
