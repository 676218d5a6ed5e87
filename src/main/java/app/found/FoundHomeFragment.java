/*
 * Fills the home view for the found song, using the title and artist from the "SongTitle"
 * preferences. It makes sure the history database exists and makes the play button bounce. It then
 * asks the music API about "title artist" and, when the answer has a video URL, plays it looped
 * with sound in the VideoLayout. The play button opens a SearchDialogClickListener, and on first
 * launch a showcase points at that button once. onPause, onResume and onDestroy pause, restart and
 * release what the VideoLayout holds in h, in step with the fragment's lifecycle.
 */
package app.found;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.history.HistoryDatabaseHelper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import java.util.Objects;

import org.json.JSONObject;

public class FoundHomeFragment extends Fragment {
    public ImageView playButton;
    public String songTitle;
    public String songArtist;
    public VideoLayout videoLayout;
    public TextView titleView;
    public TextView artistView;
    public View rootView;
    public String savedRecent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.pririvan.musicfinder.R.layout.fragment_found_home, container, false);
        String position = getActivity().getIntent().getStringExtra("fromAdapter");
        HistoryDatabaseHelper dbHistory = new HistoryDatabaseHelper(getContext());
        // Opening the writable database runs onCreate on first use, so the history table exists
        // from here on. Nothing else here uses the connection, so it is closed again.
        dbHistory.getWritableDatabase();
        dbHistory.close();
        // The defaults are a single space for the title and an empty string for the artist, so the
        // setText and Log.d calls below never get null.
        SharedPreferences BottomsheetPref = getContext().getSharedPreferences("SongTitle", Context.MODE_PRIVATE);
        songTitle = BottomsheetPref.getString("song_title", " ");
        songArtist = BottomsheetPref.getString("song_artist", "");
        titleView = rootView.findViewById(com.pririvan.musicfinder.R.id.SongTitle);
        artistView = rootView.findViewById(com.pririvan.musicfinder.R.id.SongArtist);
        playButton = rootView.findViewById(com.pririvan.musicfinder.R.id.PlayBtn);
        ImageView backButton = rootView.findViewById(com.pririvan.musicfinder.R.id.Back);
        LinearLayout bottomSheetLayout = rootView.findViewById(com.pririvan.musicfinder.R.id.bottom_sheet);
        animateBounce(rootView.findViewById(com.pririvan.musicfinder.R.id.PlayBtn));
        artistView.setText(songArtist);
        titleView.setText(songTitle);
        Log.d("songTitle", songTitle);
        Log.d("songArtist", songArtist);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("savedTORecent", Context.MODE_PRIVATE);
        savedRecent = sharedPreferences.getString("savedTORecent", " ");
        videoLayout = rootView.findViewById(com.pririvan.musicfinder.R.id.videoLayout);
        Log.d("savedTORecent", savedRecent);
        // Title and artist are joined with one space before encoding, so "Song" and "Band" give
        // name=Song%20Band.
        String SEARCH_URL = "https://music-api.example/musicapi/?name=" + Uri.encode(songTitle + " " + songArtist);
        ANRequest.GetRequestBuilder getOfferList = new ANRequest.GetRequestBuilder<>(SEARCH_URL);
        getOfferList.setPriority(Priority.IMMEDIATE);
        new ANRequest<>(getOfferList).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(JSONObject jsonObject) {
                Log.d("string", jsonObject.toString());
                // An empty object leaves the video unset. A non-empty one without "arkavideourl"
                // throws inside the try, and the video is not set either.
                if (jsonObject.length() != 0) {

                    try {
                        String url = jsonObject.getString("arkavideourl");
                        Log.d("arkavideourl", url);
                        videoLayout.setGravity(VideoLayout.a.centerCrop);
                        videoLayout.setIsLoop(true);
                        videoLayout.setSound(true);
                        videoLayout.setPathOrUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // A failed request is ignored, so the VideoLayout simply never gets a source.
            @Override
            public void onError(ANError error) {
            }
        });
        playButton.setOnClickListener(new SearchDialogClickListener(this));

        SharedPreferences preferences = Objects.requireNonNull(getContext()).getSharedPreferences("firstStartFoundHome", Context.MODE_PRIVATE);
        // The flag defaults to true, so the showcase appears only until the flag below is written
        // as false.
        if (preferences.getBoolean("firstStartFoundHome", true)) {
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            o.a.a.l.m_2 showcaseConfig = new o.a.a.l.m_2(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, 0xffffffff, 15);
            o.a.a.l.a options = new o.a.a.l.a(null, null, null, null, null, 31);
            // The showcase text is the song title followed by a fixed line of text.
            String title = songTitle + "\ndinlemek için tıklayabilirsin";
            showcaseConfig.a_4 = title;
            options.a_4 = null;
            showcaseConfig.f = Gravity.CENTER;
            showcaseConfig.g = com.pririvan.musicfinder.R.style.MyShowCaseTextView;
            ImageView view = playButton;
            showcaseConfig.I = new o.a.a.l.i_2(view);
            o.a.a.b_2 materialShowcaseSequence = new o.a.a.b_2(activity, showcaseConfig, options, null);
            materialShowcaseSequence.d();
            SharedPreferences.Editor preferencesEditor = getContext().getSharedPreferences("firstStartFoundHome", Context.MODE_PRIVATE).edit();
            preferencesEditor.putBoolean("firstStartFoundHome", false);
            // The flag is cleared right after the showcase starts, so leaving the screen
            // mid-showcase still stops it from coming back.
            preferencesEditor.apply();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        E = true;

        // onPause and onResume check h for null, which is why setting it to null here makes them
        // skip it.
        VideoLayout video = videoLayout;
        // The player is stopped and released once and then set to null, so later pause and resume
        // calls skip it. An IllegalStateException from stopping a player in the wrong state is
        // ignored, and the player is released all the same.
        if (video.h != null) {
            try {
                video.h.stop();
            } catch (IllegalStateException e) {
            }
            video.h.release();
            video.h = null;
        }
    }

    @Override
    public void onPause() {
        E = true;
        // h is paused only when it exists and reports playing, and an IllegalStateException from
        // pause is ignored.
        VideoLayout video = videoLayout;
        //pause

        if (video.h != null && video.h.isPlaying())
            try {
                video.h.pause();
            } catch (IllegalStateException e) {
            }
    }

    @Override
    public void onResume() {
        E = true;
        // h is restarted only when it exists and is not playing, so after onDestroy has cleared it
        // nothing happens.
        VideoLayout video = videoLayout;
        //resume

        if (video.h != null && !video.h.isPlaying())
            try {
                video.h.start();
            } catch (IllegalStateException e) {
            }
    }

    /**
     * Bounces the view for 1000 ms after a 1100 ms delay. When the animation ends, an
     * AnimatorEndCallback holding this fragment and the view is run.
     */
    public void animateBounce(View view) {
        YoYo.with(Techniques.Bounce)
                .duration(1000)
                .delay(1100)
                .onEnd(new AnimatorEndCallback(this, view))
                .playOn(view);
    }
}
