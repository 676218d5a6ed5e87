/*
 * Blocking download helper used by the update check from doInBackground; Android refuses network
 * access on the main thread.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtils {
    /**
     * Reads the whole body of a GET on url as UTF-8 text; any connection or HTTP failure throws.
     */
    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
