/*
 * SVG decoder for byte buffers. It reports the buffer's limit as the size and parses the buffer
 * through an input stream wrapper, rethrowing read failures wrapped in the decoder's checked
 * exception.
 */
package svg.decode;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** A decoder that decodes SVGs from [ByteBuffer]s. */
public final class ByteBufferDecoder extends SvgDecoder<ByteBuffer> {

    @Override
    public int getSize(ByteBuffer source) {
        // Counts from index zero, so for a buffer with position 10 and limit 100 this reports 100.
        return source.limit();
    }

    @Override
    public c_2 decodeResource(ByteBuffer source, int width, int height, Options options) throws e_2 {
        try (InputStream input = new e.d.a.t.a.a_2(source)) {
            return c_2.f(input);
        } catch (IOException e) {
            throw new e_2(e);
        }
    }
}
