/*
 * Extends the image loader's registry so streams, buffers, files, URIs, descriptors and strings
 * can each be decoded into c_2, and adds a step that turns c_2 into a Drawable. The loader picks
 * these up because the module is declared in the manifest. It also replaces the request manager
 * factory, so every request manager the loader creates is a GlideRequestManager.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import e.e.a.c_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.nio.ByteBuffer;

import svg.SvgResource;
import svg.decode.ByteBufferDecoder;
import svg.decode.FileDecoder;
import svg.decode.FileDescriptorDecoder;
import svg.decode.IdentityDecoder;
import svg.decode.ParcelFileDescriptorDecoder;
import svg.decode.ResourceUriDecoder;
import svg.decode.StreamDecoder;
import svg.decode.StringDecoder;

/**
 * The app's image loader module, declared in the manifest: it adds the SVG decoders and draws an
 * SVG at its target size, and makes the loader hand out GlideRequestManager.
 */
public final class MusicFinderGlideModule implements GlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append adds each decoder after the built-in ones, one source type per decoder, all
        // yielding c_2. The last entry accepts c_2 itself as a source.
        registry.append(InputStream.class, c_2.class, new StreamDecoder())
                .append(ByteBuffer.class, c_2.class, new ByteBufferDecoder())
                .append(File.class, c_2.class, new FileDecoder())
                .append(Uri.class, c_2.class, new ResourceUriDecoder(context))
                .append(FileDescriptor.class, c_2.class, new FileDescriptorDecoder())
                .append(ParcelFileDescriptor.class, c_2.class, new ParcelFileDescriptorDecoder())
                .append(String.class, c_2.class, new StringDecoder())
                .append(c_2.class, c_2.class, new IdentityDecoder())
                .register(c_2.class, Drawable.class, (resource, options) -> {
                    SvgResource svg = (SvgResource) resource;
                    // Math.max(1, …) keeps a zero size away from createBitmap, which rejects it; a
                    // 0×0 SVG becomes a 1×1 bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, svg.width), Math.max(1, svg.height), Bitmap.Config.ARGB_8888);
                    // The target rectangle is the whole bitmap.
                    svg.svg.svg.renderToCanvas(new Canvas(bitmap), new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                    return new BitmapDrawable(context.getResources(), bitmap);
                });
        // The constructor reference builds every request manager, so callers of the loader get
        // GlideRequestManager.
        glide.requestManagerFactory = GlideRequestManager::new;
    }
}
