/*
 * Holds one chart row: its rank, a count, title, artist and a URL.
 */
package app.model;

public class ChartEntry {
    public int rank;
    public int count;
    public String title;
    public String artist;
    public String url;
}
