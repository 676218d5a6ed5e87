/*
 * SVG decoder for strings. The size is the UTF-8 byte count, while decoding encodes the string in
 * the platform default charset, which on Android is UTF-8.
 */
package svg.decode;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;
import e.e.a.f_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/** Decodes SVGs from Strings. */
public final class StringDecoder extends SvgDecoder<String> {

    @Override
    public int getSize(String source) throws IOException {
        try {
            // For "héllo" this gives 6, because é takes two bytes.
            byte[] data = source.getBytes("UTF-8");
            return data.length;
        } catch (UnsupportedEncodingException e) {
            throw new IOException(e);
        }
    }

    @Override
    public c_2 decodeResource(String source, int width, int height, Options options) throws e_2 {
        return new f_2().e(new ByteArrayInputStream(source.getBytes()));
    }
}
