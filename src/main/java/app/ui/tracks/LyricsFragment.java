/*
 * Loads lyrics for the song named by the hosting activity through two chained Musixmatch calls. A
 * track search by title plus artist keeps a track id, and a lyrics lookup by that id is sent from
 * inside the search response handler, so it always follows the search. The lyrics text has
 * newlines turned into <br>, is stored under SongLyrics in shared preferences and is passed with
 * lyricsView to an o.b.a.d_2 object. A 404 status, an empty reply or a parse failure shows a
 * no-lyrics message instead; search failures are only logged.
 */
package app.ui.tracks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LyricsFragment extends Fragment {
    public View rootView;
    public TextView lyricsView;

    /**
     * trackId is a field because it is written in the search callback and then read to build the
     * lyrics URL; it starts at 0.
     */
    public String trackName, artistName, lyrics;
    public int trackId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_found_lyrics, container, false);
        lyricsView = rootView.findViewById(R.id.lyricsTxt);

        ActivityTrendingTracksDetails activity = (ActivityTrendingTracksDetails) getActivity();
        trackName = activity.savedTitle;
        artistName = activity.savedArtist;


        //region searchGiantresponse
        String urlLyrics = "https://api.musixmatch.com/ws/1.1/track.search?q_track=" + Uri.encode(trackName + " " + artistName) + "&f_has_lyrics=1&apikey=YOUR_MUSIXMATCH_API_KEY&page_size=1";
        Log.d("searchUrl", urlLyrics);
        ANRequest.GetRequestBuilder<?> search_track = new ANRequest.GetRequestBuilder<>(urlLyrics);
        search_track.setPriority(Priority.HIGH);

        new ANRequest<>(search_track).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError httpError) {
                Log.e("mTagLyrics", "onError: " + httpError.getErrorDetail());
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("mTagLyrics", "onResponasdasdse: " + response);
                try {

                    // The path is message.body.track_list. A missing key throws to the outer
                    // catch, and then no lyrics request is sent.
                    JSONArray arr = response.getJSONObject("message").getJSONObject("body").getJSONArray("track_list");
                    // The loop keeps the last id it reads. If the list is empty, trackId keeps its
                    // earlier value (0 on a new fragment) and the lyrics request still goes out
                    // with it.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject track = arr.getJSONObject(i).getJSONObject("track");
                        trackId = track.getInt("track_id");

                    }

                    String lyricsUrl = "https://api.musixmatch.com/ws/1.1/track.lyrics.get?track_id=" + trackId + "&apikey=YOUR_MUSIXMATCH_API_KEY";
                    Log.d("urlLyric", lyricsUrl);
                    ANRequest.GetRequestBuilder<?> album_info = new ANRequest.GetRequestBuilder<>(lyricsUrl);
                    // IMMEDIATE is the highest priority level, above the HIGH used for the search.
                    album_info.setPriority(Priority.IMMEDIATE);

                    new ANRequest<>(album_info).getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onError(ANError httpError) {
                            Log.e("mTagLyrics", "onError: " + httpError.getErrorDetail());
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("mTagLyrics", "onResponasdasdse: " + response);
                            // A null reply or one with no keys takes the no-lyrics path without
                            // any parsing.
                            if (response == null || response.length() == 0) {
                                lyricsView.setText(getString(R.string.no_lyrics_found));

                            } else {
                                try {
                                    JSONObject headObj = response.getJSONObject("message");
                                    JSONObject statusObj = headObj.getJSONObject("header");
                                    // Musixmatch puts the status in the body's header. Any code
                                    // other than 404 goes on to parsing, and a missing lyrics
                                    // object throws to the catch, which says there are none.
                                    int status = statusObj.getInt("status_code");
                                    if (status == 404) {
                                        lyricsView.setText("No Lyrics Found");
                                    } else {
                                        headObj = headObj.getJSONObject("body");
                                        headObj = headObj.getJSONObject("lyrics");
                                        // Each newline becomes a <br> tag, so "line one\nline two"
                                        // turns into "line one<br>line two". This converted form
                                        // is what is saved and rendered.
                                        lyrics = headObj.getString("lyrics_body").replace("\n", "<br>");

                                        // Every successful load overwrites the one SongLyrics key,
                                        // so the file holds only the latest song's lyrics.
                                        SharedPreferences.Editor e = getContext().getSharedPreferences("SongLyrics", Context.MODE_PRIVATE).edit();
                                        e.putString("SongLyrics", lyrics);
                                        e.apply();
                                        o.b.a.d_2 tagLyricsRenderer = new o.b.a.d_2(lyrics);

                                        // Both callback methods have empty bodies, so calls made
                                        // on this object do nothing.
                                        tagLyricsRenderer.a_4 = new o.b.a.e_2() {

                                            @Override
                                            public void a(Context context, List<String> list, int index) {

                                            }

                                            @Override
                                            public void b(Context context, String text) {

                                            }
                                        };
                                        tagLyricsRenderer.a(lyricsView);
                                        Log.d("cover_xl", lyrics);

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lyricsView.setText(getString(R.string.no_lyrics_found));
                                }

                            }
                        }
                    });
                    // Runs right after the lyrics request is queued and before its reply, so it
                    // logs the id that built the URL.
                    Log.d("trackID", String.valueOf(trackId));


                } catch (Exception e1) {
                    e1.printStackTrace();
                }


            }
        });
        //endregion searchGiantresponse

        return rootView;

    }

}
