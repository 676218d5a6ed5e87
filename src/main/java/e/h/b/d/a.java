package e.h.b.d;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.image.ArtworkCallback;
import app.image.ArtworkFetchTask;

import e.e.a.c_2;
import e.e.a.e_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class a {
    /**
     * Starts the artwork lookup for searchTerm; the callback gets the cover URL, or the fallback.
     */
    public static void b(String searchTerm, ArtworkCallback callback, Context context) {
        new ArtworkFetchTask(searchTerm, callback, context).execute();
    }

    public static void a(Object value) {
        Objects.requireNonNull(value);
    }

    public static void k(Object value) {
        Objects.requireNonNull(value);
    }

    /**
     * The resource id an android.resource Uri names, either as one numeric segment or as type and
     * name.
     */
    public static int F(Resources resources, Uri uri) {
        List<String> segments = uri.getPathSegments();
        // A single numeric segment is taken as the id itself, so "pkg/2131755008" parses straight
        // away. A non-numeric single segment throws NumberFormatException, and a Uri with no
        // segments fails on get(1).
        if (segments.size() == 1) return Integer.parseInt(segments.get(0));
        // For "pkg/raw/searchinglocation" this looks up name searchinglocation, type raw, in
        // package pkg. Any segment past the second is ignored.
        int id = resources.getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        if (id == 0) throw new IllegalArgumentException("No resource for " + uri);
        return id;
    }

    public static c_2 I(File file) throws IOException, e_2 {
        // try-with-resources closes the stream even when c_2.f throws.
        try (InputStream input = new FileInputStream(file)) {
            return c_2.f(input);
        }
    }
}
