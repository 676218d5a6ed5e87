/*
 * Shows the detected song's title and artist on a card with a play button; both values are read
 * from the hosting ActivityTrendingTracksDetails. The button bounces after a delay, and a click is
 * handled by a SearchSheetClickListener built with this fragment. On the first visit only, an
 * o.a.a.b_2 object is built around the play button with a click_to_listen title, and its d() is
 * called. A boolean in the firstStartFoundHome preferences file records that this has happened.
 */
package app.ui.tracks;

import android.content.Context;
import android.content.SharedPreferences;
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

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import java.util.Objects;

public class FoundHomeFragment extends Fragment {
    public View rootView;
    public TextView songTitleView, songArtistView;
    public String songTitle, songArtist;
    public ImageView playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_found_home, container, false);
        //region intent
        ActivityTrendingTracksDetails activity = (ActivityTrendingTracksDetails) getActivity();
        songTitle = activity.savedTitle;
        songArtist = activity.savedArtist;
        Log.e("myDataFromActivity", songTitle + songArtist);
        //endregion

        songTitleView = rootView.findViewById(R.id.SongTitle);
        songArtistView = rootView.findViewById(R.id.SongArtist);
        playButton = rootView.findViewById(R.id.PlayBtn);
        LinearLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);


        // This is the same PlayBtn view as playButton, looked up again; the bounce runs on it.
        final View playBtnView = rootView.findViewById(R.id.PlayBtn);
        animatePlayButton(playBtnView);


        songArtistView.setText(songArtist);
        songTitleView.setText(songTitle);

        Log.e("songTitle", songTitle);
        Log.e("songArtist", songArtist);

        playButton.setOnClickListener(new SearchSheetClickListener(this));


        // show the play button showcase only on the first start
        if (getContext().getSharedPreferences("firstStartFoundHome", Context.MODE_PRIVATE).getBoolean("firstStartFoundHome", true)) {
            FragmentActivity activity1 = getActivity();

            // Fails fast with NullPointerException if the fragment has no activity at this point.
            Objects.requireNonNull(activity1);

            o.a.a.l.m_2 config = new o.a.a.l.m_2(null, null, 0.0d, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    false, false, false,
                    null, 0L,
                    false, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);

            o.a.a.l.a sequence = new o.a.a.l.a(null, null,  null, null, null, 31);
            // No separator is inserted between the prefix and the song title, so any spacing has
            // to come from the click_to_listen string itself.
            String title = getContext().getString(R.string.click_to_listen) + songTitle;
            config.a_4 = title;

            sequence.a_4 = null;
            config.o_3 = true;
            config.f = Gravity.CENTER;
            config.g = R.style.MyShowCaseTextView;
            ImageView view = playButton;

            config.I = new o.a.a.l.i_2(view);
            o.a.a.b_2 showCaseView = new o.a.a.b_2(activity1, config, sequence, null);
            showCaseView.d();

            SharedPreferences.Editor e = getContext().getSharedPreferences("firstStartFoundHome", Context.MODE_PRIVATE).edit();
            e.putBoolean("firstStartFoundHome", false);
            // apply() saves in the background, and the in-memory value reads false immediately
            // afterwards.
            e.apply();
        }
        return rootView;

    }

    /**
     * Plays a 1000 ms bounce on the given view after an 1100 ms delay. When the bounce ends, a
     * DelayedRevealCallback built from this fragment and the same view is called.
     */
    public void animatePlayButton(View view) {
        YoYo.with(Techniques.Bounce)

                .onEnd(new DelayedRevealCallback(FoundHomeFragment.this, view))
                .duration(1000)
                .delay(1100)
                .playOn(view);
    }


}
