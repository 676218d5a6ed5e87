/*
 * Runs the listening screen. onCreateView wires the tap, long-press and close listeners, and sets
 * up the recognizer with this fragment as the receiver of its answers. onResult parses each answer
 * into a title and the first artist's name. In auto mode (serviceRunning) a new match goes into
 * the history table and a toast, and listening continues. Otherwise the UI is reset and the match
 * is passed to FoundSongActivity through shared preferences.
 */
package app.found;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.history.HistoryDatabaseHelper;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pririvan.musicfinder.FoundSongActivity;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Listen tab: tap StartBtn to recognise the song that plays, hold it for auto mode. It receives the
 * recognizer's answers: a match opens FoundSongActivity, or, in auto mode, is kept in the history
 * while listening goes on.
 */
public class HomeFragment extends Fragment implements e.a.a.ResultListener {
    /**
     * Boxed flag kept in step with isListening; resetUi sets both to false.
     */
    public Boolean listening = Boolean.valueOf(false);
    public boolean isListening;
    public boolean isRecording;
    /**
     * When true, onResult records matches and returns without resetting the UI or opening another
     * screen.
     */
    public boolean serviceRunning;
    public e.a.a.a recognizer;
    public YoYo.YoYoString pulseAnimation, searchAnimation, listenAnimation;
    public ValueAnimator liveAnimation;
    public PulsatorLayout pulsator, pulsatorAuto;
    public ImageView startButton, closeAuto;
    public ProgressBar progressBar;
    public TextView listeningText;
    public View rootView;
    /**
     * Title and artist concatenated for the last match stored in auto mode, e.g. "Hello" and
     * "Adele" give "HelloAdele". A repeat of the same value is not stored again.
     */
    public String lastAutoMatch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        startButton = rootView.findViewById(R.id.StartBtn);
        closeAuto = rootView.findViewById(R.id.closeauto);
        progressBar = rootView.findViewById(R.id.progressBar);
        listeningText = rootView.findViewById(R.id.listeningText);
        pulsator = rootView.findViewById(R.id.pulsator);
        pulsatorAuto = rootView.findViewById(R.id.pulsatorAuto);

        e.a.a.Config config = new e.a.a.Config();
        config.context = getContext();
        config.host = "identify-eu-west-1.acrcloud.com";
        config.accessKey = "YOUR_ACRCLOUD_ACCESS_KEY";
        config.accessSecret = "YOUR_ACRCLOUD_ACCESS_SECRET";
        // Answers come back to this fragment through onResult.
        config.listener = this;
        recognizer = new e.a.a.a();
        // isRecording is true only when both calls return true; && skips initAuto when init
        // returns false.
        isRecording = recognizer.init(config) && recognizer.initAuto(config);

        // The slow idle pulse runs until a tap replaces it with the search pulse.
        pulseAnimation = YoYo.with(Techniques.Pulse).duration(8000).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(startButton);
        // Each listener keeps this fragment so it can change the fragment's state and views.
        startButton.setOnClickListener(new ToggleListeningClickListener(this));
        startButton.setOnLongClickListener(new AutoModeLongClickListener(this));
        closeAuto.setOnClickListener(new StopListeningClickListener(this));
        return rootView;
    }

    /**
     * Back to tap-to-start: no recognition counts as running and the listening views are hidden.
     */
    public void resetUi() {
        // Both flags are cleared together so they never disagree.
        isListening = false;
        listening = Boolean.valueOf(false);
        // The animations may not have been created yet, hence the null checks before stopping
        // them.
        if (searchAnimation != null) searchAnimation.stop(true);
        if (liveAnimation != null) liveAnimation.cancel();
        pulsator.d();
        progressBar.clearAnimation();
        progressBar.setVisibility(View.GONE);
        listeningText.setText(getString(R.string.tapToStart));
        // MainActivity's static bottom bar is made visible again.
        MainActivity.bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(String result) {
        // An answer can arrive after the fragment is detached; with no context there is nothing to
        // show or store, so it is dropped.
        if (getContext() == null) return;
        String title = null, artist = null;
        try {
            JSONObject json = new JSONObject(result);
            // Only status code 0 yields a match. Any other code leaves title null, which the code
            // below treats as no match.
            if (json.getJSONObject("status").getInt("code") == 0) {
                // Only the first entry of the music array is used.
                JSONObject music = json.getJSONObject("metadata").getJSONArray("music").getJSONObject(0);
                title = music.getString("title");
                JSONArray artists = music.getJSONArray("artists");
                // An empty artists array gives an empty artist, not null, so the concatenations
                // below never read "null".
                artist = artists.length() > 0 ? artists.getJSONObject(0).getString("name") : "";
            }
        } catch (JSONException e) {
            // A parse failure is logged, and the code below runs with whatever was read before it.
            Log.e("HomeFragment", "recognition answer: " + result, e);
        }
        if (serviceRunning) {
            // Auto mode keeps each new match in the history and goes on listening.
            if (title != null && !(title + artist).equals(lastAutoMatch)) {
                lastAutoMatch = title + artist;
                ContentValues values = new ContentValues();
                values.put("name", title);
                values.put("artist", artist);
                // try-with-resources closes the database right after the single insert.
                try (SQLiteDatabase database = new HistoryDatabaseHelper(getContext()).getWritableDatabase()) {
                    database.insert("musicFinderList", null, values);
                }
                Toast.makeText(getContext(), title + " - " + artist, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Outside auto mode, every answer ends the listening session, whether or not it matched.
        resetUi();
        if (title == null) {
            Toast.makeText(getContext(), getString(R.string.no_match), Toast.LENGTH_LONG).show();
            return;
        }
        // FoundSongActivity reads title and artist from these preferences, so they are written
        // before it starts.
        SharedPreferences.Editor song = getContext().getSharedPreferences("SongTitle", Context.MODE_PRIVATE).edit();
        song.putString("song_title", title);
        song.putString("song_artist", artist);
        song.apply();
        SharedPreferences.Editor saved = getContext().getSharedPreferences("savedTORecent", Context.MODE_PRIVATE).edit();
        // "No" makes FoundSongActivity add this song to the history once.
        saved.putString("savedTORecent", "No");
        saved.apply();
        startActivity(new Intent(getContext(), FoundSongActivity.class));
    }
}
