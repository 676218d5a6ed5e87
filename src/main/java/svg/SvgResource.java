/*
 * Carries a c_2 together with the width and height chosen for it and its source length, and hands
 * the same instance to Glide each time get is called.
 */
package svg;

import com.bumptech.glide.load.engine.Resource;
import e.e.a.c_2;

/**
 * A decoded SVG with the size it is to be drawn at and the byte size of its source.
 */
public final class SvgResource implements Resource<c_2> {
    public final c_2 svg;
    public final int width;
    public final int height;
    /**
     * The decoder test expects this to equal the source file's length.
     */
    public final int size;

    public SvgResource(c_2 svg, int width, int height, int size) {
        this.svg = svg;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    @Override
    public c_2 get() {
        return svg;
    }
}
