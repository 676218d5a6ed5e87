/*
 * Robolectric tests for the SVG decoders. StreamDecoder and FileDecoder read the same 60 by 30
 * document, and ResourceUriDecoder accepts only raw resources named by an android.resource Uri.
 * Each decoder returns an SvgResource with the size it chose to draw at.
 */
package svg.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.pririvan.musicfinder.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import svg.SvgResource;

@RunWith(RobolectricTestRunner.class)
public class SvgDecoderTest {
    /**
     * The document is 60 wide and 30 high, a 2:1 ratio, and is plain ASCII, so its length in chars
     * equals its length in bytes.
     */
    static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"60\" height=\"30\"><rect width=\"60\" height=\"30\" fill=\"red\"/></svg>";

    @Test
    public void streamAndFileDecodeAtTheDocumentSizeOrKeepTheAspectRatio() throws Exception {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the result keeps the document's own 60 by
        // 30.
        SvgResource fromStream = (SvgResource) new StreamDecoder().decode(new ByteArrayInputStream(SVG.getBytes(StandardCharsets.UTF_8)), Integer.MIN_VALUE, Integer.MIN_VALUE, null);
        assertEquals(60, fromStream.width);
        assertEquals(30, fromStream.height);
        File file = File.createTempFile("flag", ".svg");
        Files.writeString(file.toPath(), SVG);
        // Only the width is given as 120, so the height follows the 2:1 ratio: 120 × 30 / 60 = 60.
        SvgResource fromFile = (SvgResource) new FileDecoder().decode(file, 120, Integer.MIN_VALUE, null);
        assertEquals(120, fromFile.width);
        assertEquals(60, fromFile.height);
        assertEquals(SVG.length(), fromFile.size);
    }

    @Test
    public void somethingElseIsNoSvg() {
        // Bytes that start like a PNG file are not an SVG, so the decode fails with an
        // IOException.
        assertThrows(IOException.class, () -> new StreamDecoder().decode(new ByteArrayInputStream("\u0089PNG".getBytes(StandardCharsets.ISO_8859_1)), 10, 10, null));
    }

    @Test
    public void onlyRawResourcesDecodeFromAResourceUri() throws Exception {
        ResourceUriDecoder decoder = new ResourceUriDecoder(RuntimeEnvironment.getApplication());
        String base = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
        Uri byId = Uri.parse(base + R.raw.searchinglocation);
        Uri byName = Uri.parse(base + "raw/searchinglocation");
        // The same raw resource is accepted whether the Uri names it by numeric id or by type and
        // name.
        assertTrue(decoder.handles(byId, null));
        assertTrue(decoder.handles(byName, null));
        // A drawable id and an https link are both refused, so only android.resource Uris for raw
        // resources are taken.
        assertFalse(decoder.handles(Uri.parse(base + R.drawable.placeholder), null));
        assertFalse(decoder.handles(Uri.parse("https://example.org/raw/flag"), null));
        // Decoding at the original size gives width 64 for this resource.
        assertEquals(64, ((SvgResource) decoder.decode(byName, Integer.MIN_VALUE, Integer.MIN_VALUE, null)).width);
    }
}
