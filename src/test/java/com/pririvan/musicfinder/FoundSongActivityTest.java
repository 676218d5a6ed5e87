/*
 * Robolectric tests for FoundSongActivity, driven by the SongTitle and savedTORecent preferences
 * written before launch. The screen shows the cover, a blurred copy of it and the lyrics. It also
 * writes the song to the history table while savedTORecent is "No" and then sets that flag to
 * "Yes", so a relaunch does not store it twice.
 */
package com.pririvan.musicfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.history.HistoryDatabaseHelper;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundSongActivityTest {
    static FoundSongActivity found(String title, String artist, String saved) throws Exception {
        Device.app().getSharedPreferences("SongTitle", 0).edit().putString("song_title", title).putString("song_artist", artist).apply();
        // "No" lets the screen save the song to history; "Yes" makes it skip the save.
        Device.app().getSharedPreferences("savedTORecent", 0).edit().putString("savedTORecent", saved).apply();
        return (FoundSongActivity) Device.launch(new Intent(Device.app(), FoundSongActivity.class));
    }

    static Cursor history() {
        // Rows are sorted newest first, so moveToFirst lands on the latest save.
        return new HistoryDatabaseHelper(Device.app()).getReadableDatabase().query("musicFinderList", null, null, null, null, null, "timestamp DESC");
    }

    @Test
    public void aFoundSongShowsItsCoverLyricsAndIsKeptOnce() throws Exception {
        FoundSongActivity activity = found("Neon Rain", "Aurora Lane", "No");
        assertTrue(activity.coverImage.getDrawable() instanceof BitmapDrawable);
        // The blurred background is only checked after a wait, so it appears some time after the
        // cover.
        Device.waitFor(1.2);
        assertTrue(activity.blurryImage.getDrawable() instanceof BitmapDrawable);
        Device.tap(activity.getString(R.string.lyrics));
        Device.find("Neon rain on the window City lights in your eyes We drive until the morning");
        assertEquals("Yes", Device.app().getSharedPreferences("savedTORecent", 0).getString("savedTORecent", null));
        // Relaunching with the flag at "Yes" leaves the table at one row.
        found("Neon Rain", "Aurora Lane", "Yes");
        try (Cursor rows = history()) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // The stored row keeps the cover URL, not only the title and artist.
            assertEquals("https://is1-ssl.mzstatic.com/image/thumb/101/600x600bb.jpg", rows.getString(rows.getColumnIndex("coverImg")));
        }
    }

    @Test
    public void aSongWithoutArtworkKeepsTheSpinnerAndStillGoesToTheHistory() throws Exception {
        FoundSongActivity activity = found("Salt and Stone", "The Quiet Harbors", "No");
        // Without artwork the cover keeps its CircularProgressDrawable, yet the row below is still
        // written.
        assertTrue(activity.coverImage.getDrawable() instanceof CircularProgressDrawable);
        try (Cursor rows = history()) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void aSongWithoutLyricsSaysSo() throws Exception {
        FoundSongActivity activity = found("Paper Moons", "Aurora Lane", "Yes");
        Device.tap(activity.getString(R.string.lyrics));
        Device.find(activity.getString(R.string.no_lyrics_found));
        try (Cursor rows = history()) {
            // Starting with "Yes" means no row is written at all.
            assertEquals(0, rows.getCount());
        }
    }
}
