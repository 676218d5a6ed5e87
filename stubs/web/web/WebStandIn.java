package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for every web service the app calls, on a loopback port of this machine. Each answer
 * is computed from stubs/web/data.json: searches filter it, ids look it up, images are plain PNGs
 * made from their path. start() also routes the app's http and https URLs of these hosts here.
 * The song playing near the phone (for the recognition service) and the store's current version
 * are the system properties PLAYING and STORE_VERSION (by default the data's store_version).
 * While the system property OFFLINE is set, no connection to any host can be opened.
 */
public final class WebStandIn {
    public static final String PLAYING = "musicfinder.playing";
    public static final String OFFLINE = "musicfinder.offline";
    public static final String STORE_VERSION = "musicfinder.storeVersion";
    static final Set<String> HOSTS = Set.of("api.deezer.com", "ip-api.com", "restcountries.eu", "itunes.apple.com",
            "www.googleapis.com", "api.musixmatch.com", "music-api.example", "play.google.com",
            "identify-eu-west-1.acrcloud.com", "images.example", "i.ytimg.com", "is1-ssl.mzstatic.com");

    final JSONObject data;

    WebStandIn(JSONObject data) {
        this.data = data;
    }

    /** Starts the server once for this JVM and installs the URL routing. */
    public static synchronized void start() throws IOException, JSONException {
        if (System.getProperty("musicfinder.webPort") != null) return;
        WebStandIn web = new WebStandIn(new JSONObject(Files.readString(new File("stubs/web/data.json").toPath())));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", web::handle);
        server.start();
        URL base = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        URL https = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (System.getProperty(OFFLINE) != null) throw new IOException("Network is unreachable");
                if (!HOSTS.contains(url.getHost())) return new URL(url.getProtocol().equals("https") ? https : base, url.toString()).openConnection();
                return new URL(base, "/" + url.getHost() + url.getFile()).openConnection();
            }
        });
        System.setProperty("musicfinder.webPort", String.valueOf(server.getAddress().getPort()));
        if (System.getProperty(STORE_VERSION, "").isEmpty()) System.setProperty(STORE_VERSION, web.data.getString("store_version"));
    }

    void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().split("/", 3);
        String host = parts.length > 1 ? parts[1] : "";
        String path = parts.length > 2 ? "/" + parts[2] : "/";
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String type = "application/json";
        byte[] body;
        try {
            Object answer = answer(host, path, query, exchange.getRemoteAddress().getAddress().getHostAddress());
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "image/png";
            } else if (answer == null) {
                status = 404;
                body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                String text = answer.toString();
                if (text.startsWith("<svg")) type = "image/svg+xml";
                else if (text.startsWith("<")) type = "text/html";
                body = text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    Object answer(String host, String path, Map<String, String> q, String clientIp) throws JSONException, IOException {
        // Nothing here checks an API key, a signature or the HTTP method, whereas the real
        // YouTube, Musixmatch and ACRCloud services reject calls without valid credentials.
        switch (host) {
            case "api.deezer.com":
                return deezer(path, q);
            case "ip-api.com": {
                // The server is bound to loopback, so clientIp is always a loopback address, and
                // only an ip_ranges entry covering it yields a country. The real service locates
                // the caller's public address, and its failures also carry a message field that
                // this one omits.
                JSONObject country = country(countryOfIp(clientIp));
                return country == null ? new JSONObject().put("status", "fail").put("query", clientIp)
                        : new JSONObject().put("status", "success").put("country", country.getString("name"))
                        .put("countryCode", country.getString("code")).put("query", clientIp);
            }
            case "restcountries.eu":
                if (path.startsWith("/rest/v2/alpha/")) {
                    // Only name, alpha2Code and flag come back, where the real service returns the
                    // whole country record.
                    JSONObject country = country(path.substring(15));
                    return country == null ? null : new JSONObject().put("name", country.getString("name"))
                            .put("alpha2Code", country.getString("code"))
                            .put("flag", "https://restcountries.eu/data/" + country.getString("code3") + ".svg");
                }
                for (JSONObject country : list("countries")) {
                    // The flag is drawn as plain stripes of the data's colours rather than the
                    // real national flag image.
                    if (path.equals("/data/" + country.getString("code3") + ".svg")) return flag(country.getJSONArray("colors"));
                }
                return null;
            case "itunes.apple.com": {
                JSONArray results = new JSONArray();
                for (JSONObject track : limit(matching(q.get("term")), q.get("limit"))) {
                    if (!track.getBoolean("artwork")) continue;
                    results.put(new JSONObject().put("trackName", track.getString("title"))
                            .put("artistName", artistOf(track).getString("name"))
                            .put("artworkUrl100", "https://is1-ssl.mzstatic.com/image/thumb/" + track.getInt("id") + "/100x100bb.jpg")
                            .put("trackViewUrl", "https://music.apple.com/track/" + track.getInt("id")));
                }
                return new JSONObject().put("resultCount", results.length()).put("results", results);
            }
            case "www.googleapis.com": {
                JSONArray items = new JSONArray();
                for (JSONObject track : limit(matching(q.get("q")), q.get("maxResults"))) {
                    if (track.isNull("video")) continue;
                    String id = track.getString("video");
                    items.put(new JSONObject().put("id", new JSONObject().put("videoId", id))
                            .put("snippet", new JSONObject().put("title", track.getString("title") + " - " + artistOf(track).getString("name"))
                                    .put("thumbnails", new JSONObject().put("high", new JSONObject().put("url", "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg")))));
                }
                return new JSONObject().put("items", items);
            }
            case "api.musixmatch.com":
                return musixmatch(path, q);
            case "music-api.example": {
                List<JSONObject> found = matching(q.get("name"));
                JSONObject answer = new JSONObject();
                if (found.isEmpty()) return answer;
                JSONObject track = found.get(0);
                if (!track.isNull("lyrics")) answer.put("lyrics", track.getString("lyrics"));
                if (!track.isNull("video")) answer.put("arkavideourl", "https://music-api.example/video/" + track.getString("video") + ".mp4");
                return answer;
            }
            case "play.google.com":
                // This page holds just the id and the version, while the real listing page carries
                // far more markup around its version.
                return "<html><body><h1>" + q.get("id") + "</h1><div itemprop=\"softwareVersion\"> "
                        + System.getProperty(STORE_VERSION) + " </div></body></html>";
            case "identify-eu-west-1.acrcloud.com": {
                // The uploaded recording is never read, so the result depends only on PLAYING
                // matching a title; the real service identifies the audio it is sent.
                String playing = System.getProperty(PLAYING, "");
                for (JSONObject track : list("tracks")) {
                    if (!track.getString("title").equalsIgnoreCase(playing)) continue;
                    JSONObject music = new JSONObject().put("title", track.getString("title"))
                            .put("artists", new JSONArray().put(new JSONObject().put("name", artistOf(track).getString("name"))))
                            .put("album", new JSONObject().put("name", album(track.getInt("album")).getString("title")))
                            .put("acrid", "acr" + track.getInt("id"));
                    return new JSONObject().put("status", new JSONObject().put("msg", "Success").put("code", 0))
                            .put("metadata", new JSONObject().put("music", new JSONArray().put(music)));
                }
                return new JSONObject().put("status", new JSONObject().put("msg", "No result").put("code", 1001));
            }
            // Every picture is a 16x16 PNG of one colour taken from the path, even for the .jpg
            // addresses, which the real hosts serve as JPEG artwork.
            case "images.example":
            case "i.ytimg.com":
            case "is1-ssl.mzstatic.com":
                return png(path);
            default:
                return null;
        }
    }

    Object deezer(String path, Map<String, String> q) throws JSONException {
        String[] p = path.split("/");
        if (path.equals("/chart")) {
            JSONObject chart = new JSONObject();
            JSONArray tracks = new JSONArray(), albums = new JSONArray(), artists = new JSONArray(), playlists = new JSONArray();
            for (JSONObject t : limit(list("tracks"), q.get("limit"))) tracks.put(track(t));
            for (JSONObject a : limit(list("albums"), q.get("limit"))) albums.put(album(a, false));
            for (JSONObject a : limit(list("artists"), q.get("limit"))) artists.put(artist(a));
            for (JSONObject pl : limit(list("playlists"), q.get("limit"))) {
                playlists.put(new JSONObject().put("id", pl.getInt("id")).put("title", pl.getString("title"))
                        .put("picture_big", image("playlist", pl.getInt("id"), 500)).put("user", new JSONObject().put("name", pl.getString("user"))));
            }
            // total counts only the items kept after limit, and no next link is given, unlike real
            // Deezer lists, which total all matches and page with next.
            return chart.put("tracks", page(tracks)).put("albums", page(albums)).put("artists", page(artists)).put("playlists", page(playlists));
        }
        if (path.equals("/search") || path.equals("/search/track")) {
            JSONArray found = new JSONArray();
            for (JSONObject t : limit(matching(q.get("q")), q.get("limit"))) found.put(track(t));
            return page(found);
        }
        if (path.equals("/search/artist")) {
            JSONArray found = new JSONArray();
            for (JSONObject a : list("artists")) if (contains(a.getString("name"), q.get("q"))) found.put(artist(a));
            return page(found);
        }
        if (path.equals("/search/album")) {
            JSONArray found = new JSONArray();
            for (JSONObject a : list("albums")) {
                if (contains(a.getString("title") + " " + artistOf(a).getString("name"), q.get("q"))) found.put(album(a, false));
            }
            return page(found);
        }
        if (p.length >= 3 && p[1].equals("album") && album(id(p[2])) != null) return album(album(id(p[2])), true);
        if (p.length >= 3 && p[1].equals("artist") && byId("artists", id(p[2])) != null) {
            JSONObject artist = byId("artists", id(p[2]));
            if (p.length == 3) return artist(artist);
            JSONArray found = new JSONArray();
            if (p[3].equals("top")) {
                for (JSONObject t : limit(list("tracks"), q.get("limit"))) if (t.getInt("artist") == artist.getInt("id")) found.put(track(t));
            } else if (p[3].equals("albums")) {
                for (JSONObject a : list("albums")) if (a.getInt("artist") == artist.getInt("id")) found.put(album(a, false));
            }
            return page(found);
        }
        return new JSONObject().put("error", new JSONObject().put("type", "DataException").put("message", "no data").put("code", 800));
    }

    Object musixmatch(String path, Map<String, String> q) throws JSONException {
        JSONObject body = new JSONObject();
        int status = 200;
        if (path.endsWith("/track.search")) {
            JSONArray list = new JSONArray();
            for (JSONObject t : limit(matching(q.get("q_track")), q.get("page_size"))) {
                if (!"1".equals(q.get("f_has_lyrics")) || !t.isNull("lyrics")) {
                    list.put(new JSONObject().put("track", new JSONObject().put("track_id", t.getInt("id")).put("track_name", t.getString("title"))));
                }
            }
            body.put("track_list", list);
        } else if (path.endsWith("/track.lyrics.get")) {
            JSONObject track = byId("tracks", id(q.get("track_id")));
            if (track == null || track.isNull("lyrics")) status = 404;
            else body.put("lyrics", new JSONObject().put("lyrics_body", track.getString("lyrics")));
        } else {
            return null;
        }
        return new JSONObject().put("message", new JSONObject().put("header", new JSONObject().put("status_code", status))
                .put("body", status == 200 ? body : new JSONArray()));
    }

    JSONObject track(JSONObject t) throws JSONException {
        JSONObject album = album(t.getInt("album"));
        return new JSONObject().put("id", t.getInt("id")).put("title", t.getString("title"))
                .put("artist", artist(artistOf(t)))
                .put("album", new JSONObject().put("id", album.getInt("id")).put("title", album.getString("title"))
                        .put("cover_medium", image("cover", album.getInt("id"), 250)).put("cover_big", image("cover", album.getInt("id"), 500))
                        .put("cover_xl", image("cover", album.getInt("id"), 1000)));
    }

    JSONObject album(JSONObject a, boolean withTracks) throws JSONException {
        int id = a.getInt("id");
        JSONObject album = new JSONObject().put("id", id).put("title", a.getString("title")).put("label", a.getString("label"))
                .put("release_date", a.getString("release_date")).put("record_type", a.getString("record_type"))
                .put("cover_medium", image("cover", id, 250)).put("cover_big", image("cover", id, 500)).put("cover_xl", image("cover", id, 1000))
                .put("artist", artist(artistOf(a)));
        if (withTracks) {
            JSONArray tracks = new JSONArray();
            for (JSONObject t : list("tracks")) if (t.getInt("album") == id) tracks.put(track(t));
            album.put("tracks", new JSONObject().put("data", tracks));
        }
        return album;
    }

    JSONObject artist(JSONObject a) throws JSONException {
        return new JSONObject().put("id", a.getInt("id")).put("name", a.getString("name")).put("nb_fan", a.getInt("fans"))
                .put("picture_medium", image("artist", a.getInt("id"), 250)).put("picture_big", image("artist", a.getInt("id"), 500));
    }

    JSONObject artistOf(JSONObject withArtist) throws JSONException {
        return byId("artists", withArtist.getInt("artist"));
    }

    JSONObject album(int id) throws JSONException {
        return byId("albums", id);
    }

    static JSONObject page(JSONArray data) throws JSONException {
        return new JSONObject().put("data", data).put("total", data.length());
    }

    static String image(String kind, int id, int size) {
        return "https://images.example/" + kind + "/" + id + "/" + size + "x" + size + ".png";
    }

    List<JSONObject> list(String name) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = data.getJSONArray(name);
        for (int i = 0; i < array.length(); i++) items.add(array.getJSONObject(i));
        return items;
    }

    JSONObject byId(String name, int id) throws JSONException {
        for (JSONObject item : list(name)) if (item.getInt("id") == id) return item;
        return null;
    }

    JSONObject country(String code) throws JSONException {
        for (JSONObject country : list("countries")) if (country.getString("code").equalsIgnoreCase(code)) return country;
        return null;
    }

    String countryOfIp(String ip) throws JSONException {
        for (JSONObject range : list("ip_ranges")) {
            if (ipValue(range.getString("from")) <= ipValue(ip) && ipValue(ip) <= ipValue(range.getString("to"))) return range.getString("country");
        }
        return null;
    }

    static long ipValue(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) value = value * 256 + Integer.parseInt(part);
        return value;
    }

    /** Tracks whose title, artist and album hold every word of the query. */
    List<JSONObject> matching(String query) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject t : list("tracks")) {
            if (contains(t.getString("title") + " " + artistOf(t).getString("name") + " " + album(t.getInt("album")).getString("title"), query)) found.add(t);
        }
        return found;
    }

    static boolean contains(String text, String query) {
        if (query == null || query.isBlank()) return false;
        String haystack = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s/]+")) if (!word.isEmpty() && !haystack.contains(word)) return false;
        return true;
    }

    static <T> List<T> limit(List<T> items, String limit) {
        int n = limit == null ? items.size() : Math.min(items.size(), Integer.parseInt(limit));
        return items.subList(0, n);
    }

    static int id(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    /** A flag of horizontal stripes in the country's colours. */
    static String flag(JSONArray colors) throws JSONException {
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"60\" height=\"40\" viewBox=\"0 0 60 " + 10 * colors.length() + "\">");
        for (int i = 0; i < colors.length(); i++) {
            svg.append("<rect x=\"0\" y=\"").append(10 * i).append("\" width=\"60\" height=\"10\" fill=\"").append(colors.getString(i)).append("\"/>");
        }
        return svg.append("</svg>").toString();
    }

    /** A 16x16 PNG of one colour taken from the path. */
    static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0xffffff | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[4096];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
