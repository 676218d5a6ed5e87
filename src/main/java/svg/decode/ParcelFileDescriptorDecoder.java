/*
 * SVG decoder for parcel file descriptors. It unwraps each one to its plain descriptor and hands
 * handles, size and decoding to a single FileDescriptorDecoder held in a field.
 */
package svg.decode;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;

import java.io.IOException;

/** A decoder that decodes SVGs from [ParcelFileDescriptor]s. */
public final class ParcelFileDescriptorDecoder extends SvgDecoder<ParcelFileDescriptor> {

    /**
     * Holds no state, so this one instance serves every call made on this decoder.
     */
    public final FileDescriptorDecoder fileDescriptorDecoder = new FileDescriptorDecoder();

    @Override
    public boolean handles(ParcelFileDescriptor data, Options options) {
        // FileDescriptorDecoder keeps the base handles, so this returns true.
        return fileDescriptorDecoder.handles(data.getFileDescriptor(), options);
    }

    @Override
    public int getSize(ParcelFileDescriptor source) throws IOException {
        return fileDescriptorDecoder.getSize(source.getFileDescriptor());
    }

    @Override
    public c_2 decodeResource(ParcelFileDescriptor source, int width, int height, Options options)
            throws e_2 {
        // Calls decodeFileDescriptor directly rather than decodeResource; the two give the same
        // result.
        return fileDescriptorDecoder.decodeFileDescriptor(source.getFileDescriptor());
    }
}
