/*
 * Looks up album artwork for a search term through the iTunes search API and hands a URL to an
 * ArtworkCallback. AsyncTask runs doInBackground off the main thread to build the query, fetch it
 * and pick the first result's artwork. Its return value then reaches onPostExecute on the main
 * thread, which passes it to the callback or substitutes a fixed fallback URL when it is null.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import androidx.core.content.res.ResourcesCompat;

import app.util.HttpUtils;

import com.pririvan.musicfinder.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple task to query the iTunes API and fetch the artwork URL for a given search term. If no
 * artwork could be matched with the search term, the callback gets a fallback URL instead.
 */
public class ArtworkFetchTask extends AsyncTask<Void, Void, String> {

    public final String searchTerm;
    public final ArtworkCallback callback;
    public final Context context;

    public ArtworkFetchTask(final String searchTerm, final ArtworkCallback callback,
                            Context context) {
        this.searchTerm = searchTerm;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public String doInBackground(Void... params) {
        // Each failure below leaves the result null, which onPostExecute treats as no artwork
        // found.
        String url = null;
        try {
            // The term is URL-encoded so spaces and symbols survive in the query, and limit=1 asks
            // for a single result.
            url = "https://itunes.apple.com/search?term=" +
                    URLEncoder.encode(searchTerm, "UTF-8") + "&media=music&limit=1";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        JSONObject content = null;

        // Any fetch or parse error is caught here, leaving content null so the extraction step
        // below is skipped.
        try {
            content = new JSONObject(HttpUtils.fetch(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String artUrl = null;

        try {
            if (content != null && content.has("results")) {
                if (content.getJSONArray("results").length() > 0) {
                    // The 100-pixel artwork file name is rewritten to the 600-pixel one, so
                    // .../100x100bb.jpg becomes .../600x600bb.jpg. A result without artworkUrl100
                    // throws JSONException and yields null.
                    artUrl = content.getJSONArray("results").getJSONObject(0).getString(
                            "artworkUrl100").replace("100x100bb.jpg", "600x600bb.jpg");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return artUrl;
    }

    @Override
    public void onPostExecute(String url) {
        if (url != null) {
            callback.onArtworkFound(url);
        } else {
            final BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(
                    this.context.getResources(), R.drawable.web_hi_res_512, null);
            Objects.requireNonNull(drawable).getBitmap();
            callback.onArtworkFound("https:/google.com");
        }
    }
}
