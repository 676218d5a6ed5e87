package svg.decode;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;

/** An identity decoder that just passes through the SVG that's already loaded. */
public final class IdentityDecoder extends SvgDecoder<c_2> {

    @Override
    public int getSize(c_2 source) {
        // An already loaded value has no byte length here, so 0 is reported.
        return 0;
    }

    @Override
    public c_2 decodeResource(c_2 source, int width, int height, Options options) {
        return source;
    }
}
