package svg.decode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import e.e.a.c_2;
import e.e.a.e_2;
import svg.SvgResource;

import java.io.IOException;

/** The base class for decoding images from assets or resources into SVGs. */
public abstract class SvgDecoder<T> implements ResourceDecoder<T, c_2> {

    /** Subclasses only need to implement this method to decode bytes directly from their source. */
    public abstract c_2 decodeResource(T source, int width, int height, Options options) throws e_2;

    /** Subclasses must implement this method to return the source's total content length. */
    public abstract int getSize(T source) throws IOException;

    @Override
    public boolean handles(T source, Options options) {
        // Accepts every source unless a subclass overrides this.
        return true;
    }

    @Override
    public Resource<c_2> decode(T source, int width, int height, Options options)
            throws IOException {
        try {
            // Size is taken before decoding, so a stream source is measured before it is read.
            int size = getSize(source);
            c_2 svg = decodeResource(source, width, height, options);
            e.h.b.d.a.k(svg);
            int[] size2 = calculateTargetSize(svg, width, height);
            return new SvgResource(svg, size2[0], size2[1], size);
        } catch (e_2 e) {
            throw new IOException("Cannot load SVG", e);
        }
    }

    /** A dimension of Integer.MIN_VALUE asks for the original size. */
    public static int[] calculateTargetSize(c_2 svg, int width, int height) {
        int[] size;
        size = new int[] { width, height };
        if (width == Integer.MIN_VALUE && height == Integer.MIN_VALUE) {
            // No resizing required, use intrinsic size if available.
            size[0] = Math.round(svg.d());
            size[1] = Math.round(svg.c());
        } else if (width == Integer.MIN_VALUE) {
            // Width comes from height. With a() at 1.5 and height 200, the width is 300.
            size[0] = Math.round(svg.a() * height);
        } else if (height == Integer.MIN_VALUE) {
            // Height comes from width. With width 300 and a() at 1.5, the height is 200.
            size[1] = Math.round(width / svg.a());
        }
        // When both dimensions are given, they are returned unchanged.
        return size;
    }
}
