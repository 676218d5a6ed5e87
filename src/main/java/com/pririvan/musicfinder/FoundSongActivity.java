/*
 * Builds the result screen in onCreate. It loads a banner and an interstitial ad, shows a spinner
 * in loadingView and wires the restart button. It then reads the song from the "SongTitle"
 * preferences and starts the cover lookup with title and artist. The history database and the
 * savedTORecent value read before its reset are kept in fields; onCreate itself does not use them.
 * Three tabs (song, lyrics, available on) fill a ViewPager, and SmartTabLayout serves as their
 * strip.
 */
package com.pririvan.musicfinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.ViewPager;

import app.found.BottomSheetFragment;
import app.found.FoundHomeFragment;
import app.found.LyricsFragment;
import app.history.HistoryDatabaseHelper;
import app.listeners.FoundSongAdListener;
import app.listeners.FoundSongCoverLoader;
import app.listeners.FoundSongDefaultListener;
import app.listeners.FoundSongImageLoadListener;
import app.listeners.FoundSongInterstitialListener;
import app.listeners.FoundSongRestartListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import e.h.b.c.a.e_2;
import e.h.b.c.a.k_2;

/**
 * Shows the song in the "SongTitle" preferences: its cover, looked up by title and artist, a
 * blurred copy behind it, and three tabs. The history row is added once, while "savedTORecent" is
 * "No".
 */
public class FoundSongActivity extends AppCompatActivity {
    public static final int counter = 0;
    public AppCompatImageView coverImage;
    public AppCompatImageView blurryImage;
    public ImageView loadingView;
    public CircularProgressDrawable progressDrawable;
    /**
     * "No" right after HomeFragment stored a new match. The default "Yes" applies when the
     * preference was never written, so no history row is due.
     */
    public String savedStatus;
    public String songName;
    public String artistName;
    public SQLiteDatabase database;

    /**
     * Carries this activity to the cover lookup's callbacks.
     */
    public static class SongResponseListener {
        public final FoundSongActivity activity;

        public SongResponseListener(FoundSongActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_song);
        e.f.a.a.e(this, FoundSongDefaultListener.instance);
        AdView adView = findViewById(R.id.adView);
        adView.a(new e_2.a().a());
        adView.setAdListener(new FoundSongAdListener(this));
        k_2 interstitial = new k_2(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The listener gets the same interstitial instance it listens to.
        interstitial.setAdListener(new FoundSongInterstitialListener(this, interstitial));
        interstitial.loadAd(new e_2.a().a());

        coverImage = findViewById(R.id.song_activity_image);
        blurryImage = findViewById(R.id.song_activity_image_blurry);
        loadingView = findViewById(R.id.loadingView);
        CircularProgressDrawable loader = new CircularProgressDrawable(this);
        // Spinner of stroke 7 and radius 35 in bodyColor, placed in loadingView as soon as the
        // layout is set.
        loader.setStrokeWidth(7f);
        loader.setCenterRadius(35f);
        loader.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        loader.start();
        loadingView.setImageDrawable(loader);
        findViewById(R.id.restartBtn).setOnClickListener(new FoundSongRestartListener(this));

        SharedPreferences song = getSharedPreferences("SongTitle", Context.MODE_PRIVATE);
        // Missing keys give empty strings, so with no stored song the lookup key below is a single
        // space.
        songName = song.getString("song_title", "");
        artistName = song.getString("song_artist", "");
        SharedPreferences saved = getSharedPreferences("savedTORecent", Context.MODE_PRIVATE);
        // Read before the line below resets it, so this visit still sees the "No" that
        // HomeFragment wrote.
        savedStatus = saved.getString("savedTORecent", "Yes");
        // Back to "Yes" at once, so this song is not added again when the screen is shown again.
        saved.edit().putString("savedTORecent", "Yes").apply();
        // Opened writable here and kept in the field; onCreate itself does not write to it.
        database = new HistoryDatabaseHelper(this).getWritableDatabase();
        // The lookup key joins title and artist with one space, e.g. "Hello Adele". new Handler()
        // binds to the main thread's looper, because onCreate runs there.
        e.h.b.d.a.b(songName + " " + artistName, new FoundSongImageLoadListener(new SongResponseListener(this),
                new Handler(), new FoundSongCoverLoader(this)), this);

        // Each page gets an empty Bundle and equal width 1.0; the adapter creates the fragments
        // from their classes.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of(getString(R.string.song), 1.0f, FoundHomeFragment.class, new Bundle()));
        pages.add(FragmentPagerItem.of(getString(R.string.lyrics), 1.0f, LyricsFragment.class, new Bundle()));
        pages.add(FragmentPagerItem.of(getString(R.string.available_on), 1.0f, BottomSheetFragment.class, new Bundle()));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        SmartTabLayout tabs = findViewById(R.id.viewpagertab);
        tabs.setViewPager(viewPager);
    }
}
