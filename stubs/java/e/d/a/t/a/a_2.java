package e.d.a.t.a;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Stand-in for the image loader's ByteBufferInputStream: reads a buffer from its position. */
public class a_2 extends InputStream {
    public final ByteBuffer buffer;

    /**
     * Mark and reset are not overridden here, so markSupported() is false and reset() throws,
     * unlike the image loader's stream, which supports both.
     */
    public a_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) return -1;
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
