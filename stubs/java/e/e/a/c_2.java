package e.e.a;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

/** Stand-in name for AndroidSVG's SVG: the real document, parsed by the real package. */
public final class c_2 {
    public final SVG svg;

    public c_2(SVG svg) {
        this.svg = svg;
    }

    /** getFromInputStream */
    public static c_2 f(InputStream input) throws e_2 {
        try {
            return new c_2(SVG.getFromInputStream(input));
        } catch (SVGParseException e) {
            throw new e_2(e);
        }
    }

    /** getDocumentWidth */
    public float d() {
        return svg.getDocumentWidth();
    }

    /** getDocumentHeight */
    public float c() {
        return svg.getDocumentHeight();
    }

    /** getDocumentAspectRatio */
    public float a() {
        return svg.getDocumentAspectRatio();
    }
}
