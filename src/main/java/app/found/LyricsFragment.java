/*
 * Shows lyrics for the song whose title is stored in the "SongTitle" preferences. It asks the
 * music API by title alone and reads "lyrics" from the answer, turning newlines into <br>. The
 * result is stored under "SongLyrics" and handed to an o.b.a.d_2 built from it, with lyricsView as
 * the target. A missing, empty or unparsable answer shows the no_lyrics_found text instead, and a
 * failed request is only logged.
 */
package app.found;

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

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class LyricsFragment extends Fragment {
    public String lyrics;
    public String songTitle;
    public String tag = "FragmentFoundHome";
    public TextView lyricsView;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.pririvan.musicfinder.R.layout.fragment_found_lyrics, container, false);
        lyricsView = rootView.findViewById(com.pririvan.musicfinder.R.id.lyricsTxt);

        SharedPreferences sharedPreferences = Objects.requireNonNull(getContext()).getSharedPreferences("SongLyrics", Context.MODE_PRIVATE);
        String lyrics2 = sharedPreferences.getString("SongLyrics", " ");

        SharedPreferences BottomsheetPref = getContext().getSharedPreferences("SongTitle", Context.MODE_PRIVATE);
        songTitle = BottomsheetPref.getString("song_title", " ");
        String songArtist = BottomsheetPref.getString("song_artist", "");


        // Only the title is sent here, unlike the home fragment, which sends the title and artist
        // together.
        String SEARCH_URL = "https://music-api.example/musicapi/?name=" + Uri.encode(songTitle);
        ANRequest.GetRequestBuilder getOfferList = new ANRequest.GetRequestBuilder<>(SEARCH_URL);
        getOfferList.setPriority(Priority.IMMEDIATE);
        new ANRequest<>(getOfferList).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(JSONObject jsonObject) {
                Log.e(tag, "onResponasdasdse: " + jsonObject);

                // Both a null object and an empty one take the else branch and show the no-lyrics
                // text.
                if (jsonObject != null && jsonObject.length() != 0) {

                    try {
                        // Every newline becomes a <br> tag, so "line1\nline2" is stored as
                        // "line1<br>line2".
                        lyrics = jsonObject.getString("lyrics").replace("\n", "<br>");
                        SharedPreferences pref = Objects.requireNonNull(getContext()).getSharedPreferences("SongLyrics", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("SongLyrics", lyrics);
                        editor.apply();
                        LyricsFragment lyric = LyricsFragment.this;
                        // This local lyrics shadows the field, and the field's value is read
                        // through lyric.lyrics.
                        o.b.a.d_2 lyrics = new o.b.a.d_2(lyric.lyrics);
                        // Both methods of the handler put on a_4 have empty bodies.
                        lyrics.a_4 = new o.b.a.e_2() {
                            @Override
                            public void b(Context mContext, String description) {
                            }

                            @Override
                            public void a(Context mContext, List<String> list, int position) {
                            }
                        };
                        lyrics.a(lyric.lyricsView);
                        Log.d("cover_xl", lyric.lyrics);
                    } catch (Exception e) {
                        // An answer without lyrics, e.g. only a video, has no lyrics to show.
                        e.printStackTrace();
                        lyricsView.setText(getString(com.pririvan.musicfinder.R.string.no_lyrics_found));
                    }

                } else {
                    lyricsView.setText(getString(com.pririvan.musicfinder.R.string.no_lyrics_found));
                }
            }


            @Override
            public void onError(ANError error) {
                // On failure the view keeps whatever text the layout gave it, because no message
                // is set.
                Log.e(tag, "onError: " + error.getErrorDetail());
            }
        });
        int trackID = 0;
        String id = String.valueOf(trackID);
        Log.d("trackID", id);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
