/*
 * Plain fields for one search hit: a track id, a name and a URL.
 */
package app.model;

public class SearchResult {
    public int trackId;
    public String name;
    public String url;
}
