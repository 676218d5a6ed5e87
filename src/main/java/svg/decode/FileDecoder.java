/*
 * SVG decoder for files. The file length, cast to int, is the reported size, and an IO failure
 * while decoding is rethrown wrapped in the decoder's checked exception.
 */
package svg.decode;

import com.bumptech.glide.load.Options;
import e.e.a.c_2;
import e.e.a.e_2;

import java.io.File;
import java.io.IOException;

/** A decoder that decodes SVGs from [File]s. */
public final class FileDecoder extends SvgDecoder<File> {

    @Override
    public int getSize(File source) {
        return (int) source.length();
    }

    @Override
    public c_2 decodeResource(File source, int width, int height, Options options) throws e_2 {
        try {
            return e.h.b.d.a.I(source);
        } catch (IOException e) {
            throw new e_2(e);
        }
    }
}
