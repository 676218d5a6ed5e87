package svg.decode;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;

import java.io.IOException;
import java.io.InputStream;

/** A decoder that decodes SVGs from [InputStream]s. */
public final class StreamDecoder extends SvgDecoder<InputStream> {

    @Override
    public int getSize(InputStream source) throws IOException {
        // SvgDecoder.decode calls getSize first, so this is read while the stream is still unread.
        return source.available();
    }

    @Override
    public c_2 decodeResource(InputStream source, int width, int height, Options options)
            throws e_2 {
        // The caller's stream is not closed here.
        return c_2.f(source);
    }
}
