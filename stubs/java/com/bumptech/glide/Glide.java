package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the image loader: it fetches a URL (or reads a resource or file) on a background
 * thread, decodes it with the registered decoders or as a bitmap, and sets it on the view later on
 * the main thread, telling the listeners first.
 */
public class Glide {
    private static Glide instance;
    public final Context context;
    public final Registry registry = new Registry();
    public RequestManagerFactory requestManagerFactory = RequestManager::new;
    /** Fetched bytes kept for requests whose disk cache strategy keeps data, for this process. */
    public final Map<String, byte[]> dataCache = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
    }

    protected Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new e.d.a.c_2(context.getApplicationContext());
            instance.loadModules();
        }
        return instance;
    }

    private void loadModules() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return;
            for (String key : metaData.keySet()) {
                if ("GlideModule".equals(metaData.getString(key))) {
                    ((GlideModule) Class.forName(key).getDeclaredConstructor().newInstance()).registerComponents(context, this, registry);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the image loader's modules", e);
        }
    }

    public static RequestManager with(Context context) {
        Glide glide = get(context);
        // The null lifecycle and tree node mean requests here are not paused or cleared with the
        // activity or fragment, as Glide's are.
        return glide.requestManagerFactory.build(glide, null, null, context);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.getContext());
    }

    @SuppressWarnings("unchecked")
    public <R> void load(e.d.a.i_2<R> request, e.d.a.r.j.h_2<R> target) {
        Object model = request.model;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Drawable drawable = null;
            Exception failure = null;
            DataSource source = DataSource.LOCAL;
            try {
                if (model instanceof String && ((String) model).startsWith("http")) {
                    // Even a hit in dataCache reports REMOTE here; Glide reports a cache source
                    // for cached loads.
                    source = DataSource.REMOTE;
                    drawable = decode(fetch((String) model, request), request);
                } else if (model instanceof Integer) {
                    drawable = decode(Uri.parse("android.resource://" + context.getPackageName() + "/" + model), request);
                } else if (model instanceof String || model instanceof File) {
                    drawable = decode(new File(model.toString()), request);
                } else {
                    throw new IOException("Nothing to load from " + model);
                }
            } catch (Exception e) {
                failure = e;
            }
            Drawable result = drawable;
            Exception error = failure;
            DataSource dataSource = source;
            main.post(() -> {
                boolean handled = false;
                // isFirstResource is always true here.
                for (RequestListener<R> listener : request.listeners) {
                    handled |= result != null
                            ? listener.onResourceReady((R) result, model, target, dataSource, true)
                            : listener.onLoadFailed(new GlideException("Failed to load " + model, error), model, target, true);
                }
                // A failed load leaves the view unchanged here; Glide would show the request's
                // error or fallback drawable if one is set.
                if (result != null && !handled) target.view.setImageDrawable(result);
                if (error != null) Log.w("Glide", "Load failed for " + model, error);
            });
        });
    }

    private byte[] fetch(String url, e.d.a.i_2<?> request) throws IOException {
        boolean keep = request.diskCacheStrategy != null && request.diskCacheStrategy.keepsData;
        byte[] data = keep ? dataCache.get(url) : null;
        if (data == null) {
            try (InputStream in = new URL(url).openStream()) {
                data = in.readAllBytes();
            }
            if (keep) dataCache.put(url, data);
        }
        return data;
    }

    private Drawable decode(Object source, e.d.a.i_2<?> request) throws IOException {
        for (Registry.Entry entry : registry.decoders) {
            Object data = source instanceof byte[] && entry.dataClass == InputStream.class ? new ByteArrayInputStream((byte[]) source)
                    : source instanceof byte[] && entry.dataClass == ByteBuffer.class ? ByteBuffer.wrap((byte[]) source)
                    : entry.dataClass.isInstance(source) ? source : null;
            try {
                if (data != null && entry.decoder.handles(data, request.options)) {
                    return toDrawable(entry.decoder.decode(data, request.overrideWidth, request.overrideHeight, request.options), request);
                }
            } catch (IOException | RuntimeException e) {
                Log.d("Glide", entry.decoder + " could not decode " + request.model + ": " + e);
            }
        }
        // The fallback decodes at full size and ignores the override width and height, where Glide
        // downsamples to the target's size.
        Bitmap bitmap = source instanceof byte[] ? BitmapFactory.decodeByteArray((byte[]) source, 0, ((byte[]) source).length)
                : source instanceof File ? BitmapFactory.decodeFile(source.toString()) : null;
        if (source instanceof Uri) return context.getDrawable(Integer.parseInt(((Uri) source).getLastPathSegment()));
        if (bitmap == null) throw new IOException("Cannot decode " + request.model);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    @SuppressWarnings("unchecked")
    private Drawable toDrawable(Resource<?> resource, e.d.a.i_2<?> request) throws IOException {
        Object value = resource.get();
        if (value instanceof Drawable) return (Drawable) value;
        if (value instanceof Bitmap) return new BitmapDrawable(context.getResources(), (Bitmap) value);
        ResourceTranscoder<Object, ?> transcoder = (ResourceTranscoder<Object, ?>) registry.transcoders.get(value.getClass());
        if (transcoder == null) throw new IOException("No transcoder for " + value.getClass());
        return (Drawable) transcoder.transcode((Resource<Object>) resource, request.options);
    }
}
