/*
 * Decides whether an android.resource URI names a raw resource. If it does, the decoder reports
 * that resource's byte length and parses it as SVG, using a helper to resolve the URI to a
 * resource id. All reads go through the context's Resources, which are captured when the decoder
 * is constructed.
 */
package svg.decode;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;
import e.e.a.f_2;

import java.io.IOException;
import java.util.List;

/**
 * Decodes SVGs from a context resource [Uri].
 */
public final class ResourceUriDecoder extends SvgDecoder<Uri> {

    public final Resources resources;

    public ResourceUriDecoder(Context context) {
        this.resources = context.getResources();
    }

    @Override
    public boolean handles(Uri data, Options options) {
        boolean isRawResource = false;
        if ("android.resource".equals(data.getScheme())) {
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() == 2) {
                isRawResource = "raw".equals(pathSegments.get(0));
            } else if (pathSegments.size() == 1) {
                try {
                    int resId = Integer.parseInt(pathSegments.get(0));
                    // Id zero is skipped without a lookup. An unknown id throws NotFoundException,
                    // which is caught below and leaves the result false.
                    if (resId != 0 && "raw".equals(resources.getResourceTypeName(resId))) {
                        isRawResource = true;
                    }
                } catch (NumberFormatException | Resources.NotFoundException e) {
                    // Not a numeric resource id, or one that names no resource.
                }
            }
        }
        return isRawResource;
    }

    @Override
    public int getSize(Uri source) throws IOException {
        int resId = e.h.b.d.a.F(resources, source);
        // The descriptor covers the resource's bytes within the package file, and is closed after.
        try (AssetFileDescriptor descriptor = resources.openRawResourceFd(resId)) {
            return (int) descriptor.getLength();
        } catch (Resources.NotFoundException e) {
            // Wrapped so that a missing resource surfaces as the IOException this method declares.
            throw new IOException(e);
        }
    }

    @Override
    public c_2 decodeResource(Uri source, int width, int height, Options options) throws e_2 {
        int resId = e.h.b.d.a.F(resources, source);
        return new f_2().e(resources.openRawResource(resId));
    }
}
