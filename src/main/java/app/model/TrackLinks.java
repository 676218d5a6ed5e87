/*
 * Plain fields grouping a track's artwork, preview and store URLs.
 */
package app.model;

public class TrackLinks {
    public String artworkUrl;
    public String previewUrl;
    public String storeUrl;
}
