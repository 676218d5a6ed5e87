/*
 * Robolectric tests for the two ways FoundSongActivity sends a song to a streaming app. One is the
 * bottom sheet behind PlayBtn and the other is the available-on tab with its install dialog. For
 * an app that is not installed, each offers the store page. For an installed one, each opens a
 * search for the title inside it. Device.events records every opened intent in order, which is why
 * the assertions index it 0, 1 and so on.
 */
package app.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pririvan.musicfinder.FoundSongActivity;
import com.pririvan.musicfinder.R;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceSheetsTest {
    /**
     * The preferences are written before launch because the activity reads the title and artist as
     * it starts.
     */
    static FoundSongActivity found(String title) throws Exception {
        Device.app().getSharedPreferences("SongTitle", 0).edit().putString("song_title", title).putString("song_artist", "The Quiet Harbors").apply();
        Device.app().getSharedPreferences("firstStartFoundHome", 0).edit().putBoolean("firstStartFoundHome", false).apply();
        return (FoundSongActivity) Device.launch(new Intent(Device.app(), FoundSongActivity.class));
    }

    /**
     * Returns the first SearchBottomSheet among the activity's added fragments, or null if none is
     * showing.
     */
    public static SearchBottomSheet sheet(FragmentActivity activity) {
        for (Object fragment : activity.fragments.added) if (fragment instanceof SearchBottomSheet) return (SearchBottomSheet) fragment;
        return null;
    }

    @Test
    public void theSearchSheetPromptsForAMissingAppAndOpensAnInstalledOne() throws Exception {
        FoundSongActivity activity = found("Lighthouse");
        Device.tap("PlayBtn");
        SearchBottomSheet sheet = sheet(activity);
        assertEquals("The Quiet Harbors", sheet.artistName);
        // The cover has resolved to a bitmap by the time the sheet is checked.
        assertTrue(sheet.albumImage.getDrawable() instanceof BitmapDrawable);
        Device.tap(activity.getString(R.string.deezer));
        assertEquals(View.VISIBLE, sheet.installButton.getVisibility());
        assertEquals("Please install Deezer", sheet.topText.getText().toString());
        // The first recorded event is the store page for the missing app.
        Device.tap("btn_install");
        assertEquals("opened: android.intent.action.VIEW https://play.google.com/store/apps/details?id=deezer.android.app&hl=us", Device.events.get(0));

        Device.install("com.spotify.music");
        Device.tap(activity.getString(R.string.spotify));
        // Once the package is installed, the same tap opens a search for the title inside that
        // app. The sheet is then dismissed, as the d0 check shows.
        assertEquals("opened: android.intent.action.VIEW spotify:search:Lighthouse in com.spotify.music", Device.events.get(1));
        assertFalse(sheet.d0.isShowing());
    }

    @Test
    public void theAvailableOnTabUsesTheInstallDialog() throws Exception {
        FoundSongActivity activity = found("Lighthouse");
        Device.tap(activity.getString(R.string.available_on));
        Device.tap(activity.getString(R.string.vk));
        // Not now closes the dialog and opens nothing, so the later install-now tap is still
        // events[0].
        Device.tap(activity.getString(R.string.not_now));
        assertTrue(Device.dialogs().isEmpty());
        Device.tap(activity.getString(R.string.vk));
        Device.tap(activity.getString(R.string.install_now));
        assertEquals("opened: android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.vkontakte.android&hl=us", Device.events.get(0));

        Device.install("com.vkontakte.android");
        Device.tap(activity.getString(R.string.vk));
        // With the app installed, the tab skips the dialog and opens the app's search for the
        // title directly.
        assertEquals("opened: android.intent.action.VIEW https://vk.com/audio?q=Lighthouse in com.vkontakte.android", Device.events.get(1));
    }

    @Test
    public void aSongTheCatalogueSearchMissesTakesItsCoverFromTheArtworkLookup() throws Exception {
        FoundSongActivity activity = found("Lighthouse");
        Bundle args = new Bundle();
        args.putString("song", "Lighthouse");
        // The sheet is built by hand with an artist the catalogue search has no entry for.
        args.putString("song_artist", "Nobody Known");
        SearchBottomSheet sheet = new SearchBottomSheet();
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), sheet.tag);
        Device.settle();
        // coverUrl stays null, but the artwork lookup still replaces the spinner with a bitmap.
        assertNull(sheet.coverUrl);
        assertNotNull(sheet.spinnerDrawable);
        assertTrue(sheet.albumImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void deezerSearchesATitleWithAPercentSignEncodedOnBothSheets() throws Exception {
        FoundSongActivity activity = found("Lighthouse 100%");
        Device.install("deezer.android.app");
        Device.tap(activity.getString(R.string.available_on));
        Device.tap(activity.getString(R.string.deezer));
        // The title's space is encoded as %20 and its percent sign as %25, so "Lighthouse 100%"
        // becomes Lighthouse%20100%25. Both sheets must build the same link.
        assertEquals("opened: android.intent.action.VIEW deezer://www.deezer.com/search//Lighthouse%20100%25/", Device.events.get(0));
        Device.tap(activity.getString(R.string.song));
        Device.tap("PlayBtn");
        Device.tap(activity.getString(R.string.deezer));
        assertEquals("opened: android.intent.action.VIEW deezer://www.deezer.com/search//Lighthouse%20100%25/", Device.events.get(1));
    }
}
