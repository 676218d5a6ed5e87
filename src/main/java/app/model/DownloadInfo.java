/*
 * Plain fields describing a download: name, path, MIME type, size, width, height.
 */
package app.model;

public class DownloadInfo {
    public int size;
    public int width;
    public int height;
    public String name;
    public String path;
    public String mimeType;
}
