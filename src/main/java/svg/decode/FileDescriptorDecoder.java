/*
 * SVG decoder for plain file descriptors. The size is read from a channel on the descriptor, and
 * decoding parses a buffered stream over it. decodeFileDescriptor is public and is also called by
 * ParcelFileDescriptorDecoder.
 */
package svg.decode;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;
import svg.io.FileDescriptorUtils;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A decoder that decodes SVGs from [FileDescriptor]s. */
public final class FileDescriptorDecoder extends SvgDecoder<FileDescriptor> {

    @Override
    public int getSize(FileDescriptor source) throws IOException {
        return FileDescriptorUtils.sizeOf(source);
    }

    @Override
    public c_2 decodeResource(FileDescriptor source, int width, int height, Options options) throws e_2 {
        return decodeFileDescriptor(source);
    }

    public c_2 decodeFileDescriptor(FileDescriptor source) throws e_2 {
        // A read failure is rethrown wrapped in the decoder's checked exception, which
        // SvgDecoder.decode turns back into an IOException.
        try (InputStream input = new BufferedInputStream(new FileInputStream(source))) {
            return c_2.f(input);
        } catch (IOException e) {
            throw new e_2(e);
        }
    }
}
