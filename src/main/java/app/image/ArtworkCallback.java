package app.image;

/**
 * Callback interface to handle results from fetching artwork.
 *
 * @see app.image.ArtworkFetchTask
 */
public interface ArtworkCallback {
    /**
     * Called with the artwork URL, or with a fallback URL when no artwork was found.
     *
     * @param url The URL to the album art.
     */
    public void onArtworkFound(final String url);
}
