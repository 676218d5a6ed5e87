/*
 * Reports a file descriptor's size by opening a stream and its channel on the descriptor, reading
 * the channel size as an int, and closing both.
 */
package svg.io;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileDescriptorUtils {

    /** Returns the content length of the file descriptor. */
    public static int sizeOf(FileDescriptor fd) throws IOException {
        try (FileInputStream fis = new FileInputStream(fd);
             FileChannel channel = fis.getChannel()) {
            return (int) channel.size();
        }
    }
}
