/*
 * Robolectric tests for the listen screen of MainActivity. A match stores the title and artist in
 * the SongTitle preferences and opens FoundSongActivity. A miss, a second tap while listening, or
 * a recognizer that cannot start all return the screen to its idle state, which assertReset
 * checks. A long press starts auto mode, which runs a foreground service that saves each match
 * until the close control stops it.
 */
package app.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.history.HistoryDatabaseHelper;

import com.pririvan.musicfinder.FoundSongActivity;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    HomeFragment home() throws Exception {
        return ((MainActivity) Device.launch(new Intent(Device.app(), MainActivity.class))).mainFragment;
    }

    @Test
    public void aMatchOpensTheFoundSongWithItsTitleAndArtist() throws Exception {
        home();
        // The song has to be set with Device.play before the tap; without it the tap below gets no
        // match.
        Device.play("Neon Rain");
        Device.tap("StartBtn");
        assertTrue(Device.current() instanceof FoundSongActivity);
        assertEquals("Neon Rain", Device.app().getSharedPreferences("SongTitle", 0).getString("song_title", null));
        assertEquals("Aurora Lane", Device.app().getSharedPreferences("SongTitle", 0).getString("song_artist", null));
    }

    @Test
    public void noMatchOrATapWhileListeningGoesBackToTapToStart() throws Exception {
        HomeFragment home = home();
        Device.tap("StartBtn");
        assertEquals(Device.app().getString(R.string.no_match), ShadowToast.getTextOfLatestToast());
        // After the no-match toast, every listening flag is cleared and the bottom bar is shown
        // again.
        assertReset(home);
        int progress = home.progressBar.getProgress();
        // The progress value stays the same across a second of waiting, so the bar's timer has
        // stopped and not only been hidden.
        Device.waitFor(1);
        assertEquals(progress, home.progressBar.getProgress());

        Device.play("Lighthouse");
        home.startButton.performClick();
        assertTrue(home.isListening);
        // A second click while isListening is true cancels the listen, leaving MainActivity on top
        // with no found-song screen.
        home.startButton.performClick();
        Device.settle();
        assertTrue(Device.current() instanceof MainActivity);
        assertReset(home);
    }

    @Test
    public void aRecognizerThatCannotStartLeavesTapToStart() throws Exception {
        HomeFragment home = home();
        // With isRecording cleared before the tap, the start fails with the init error toast and
        // no listening state is left behind.
        home.isRecording = false;
        Device.tap("StartBtn");
        assertEquals("init error", ShadowToast.getTextOfLatestToast());
        assertReset(home);
    }

    /**
     * This is the shared idle state after any aborted listen: both listening flags false, the
     * progress bar gone, the tap-to-start text, and the bottom bar visible.
     */
    static void assertReset(HomeFragment home) {
        assertFalse(home.listening);
        assertFalse(home.isListening);
        assertEquals(View.GONE, home.progressBar.getVisibility());
        assertEquals(Device.app().getString(R.string.tapToStart), home.listeningText.getText().toString());
        assertEquals(View.VISIBLE, MainActivity.bottomBar.getVisibility());
    }

    @Test
    public void autoModeRunsTheServiceAndKeepsEachMatchUntilStopped() throws Exception {
        HomeFragment home = home();
        Device.play("Lighthouse");
        Device.find("StartBtn").performLongClick();
        Device.settle();
        assertTrue(home.serviceRunning);
        // Device.services is expected to hold only the auto-mode service here, so its last
        // foreground notification must use that channel.
        Notification notification = shadowOf(Device.services.get(0).get()).getLastForegroundNotification();
        assertEquals("autoModeActiveServices", notification.getChannelId());
        // After a second of auto mode exactly one history row exists for the matched song, so the
        // service saves matches without opening the found-song screen.
        Device.waitFor(1);
        try (Cursor rows = new HistoryDatabaseHelper(Device.app()).getReadableDatabase().query("musicFinderList", null, null, null, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Lighthouse", rows.getString(rows.getColumnIndex("name")));
        }

        Device.tap("closeauto");
        assertFalse(home.serviceRunning);
        // Stopping also clears the recognizer's e_4 field and removes the service from
        // Device.services.
        assertNull(home.recognizer.e_4);
        assertTrue(Device.services.isEmpty());
        assertEquals(View.GONE, home.closeAuto.getVisibility());
    }
}
