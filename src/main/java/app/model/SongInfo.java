/*
 * Plain fields for one song: id, title, album and artist.
 */
package app.model;

public class SongInfo {
    public int id;
    public String title;
    public String album;
    public String artist;
}
