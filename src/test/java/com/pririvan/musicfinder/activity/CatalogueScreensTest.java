/*
 * Robolectric tests for the catalogue screens reached from the chart. These are the see-all grids
 * for tracks, albums and artists, plus the album and artist detail screens. Each screen is opened
 * with an "id" extra, and each tap is checked by the class it opens and the extras it passes on.
 */
package com.pririvan.musicfinder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.ChartActivity;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {
    /**
     * The see-all grids are opened with a null id; the detail screens need the album or artist id.
     */
    static Activity open(Class<? extends Activity> screen, String id) throws Exception {
        return Device.launch(new Intent(Device.app(), screen).putExtra("id", id));
    }

    static Intent tapped(String text, Class<? extends Activity> opens) throws Exception {
        Device.tap(text);
        // On failure, the message shows the activity that actually opened.
        assertTrue(String.valueOf(Device.current()), opens.isInstance(Device.current()));
        return Device.current().getIntent();
    }

    @Test
    public void theSeeAllGridsListEveryEntryAndOpenItsDetails() throws Exception {
        ActivityAllTracks tracks = (ActivityAllTracks) open(ActivityAllTracks.class, null);
        assertEquals(3, tracks.trackRecyclerView.getChildCount());
        Intent track = tapped("Lighthouse", ActivityTrendingTracksDetails.class);
        assertEquals("201", track.getStringExtra("id"));
        assertEquals("2", track.getStringExtra("artistID"));
        assertEquals("21", track.getStringExtra("albumID"));
        // A track tap passes on the ids of the track, its artist and its album, plus the artist
        // name, so the track screen needs no further lookup to show them.
        assertEquals("The Quiet Harbors", track.getStringExtra("artist"));

        ActivityAllAlbums albums = (ActivityAllAlbums) open(ActivityAllAlbums.class, null);
        assertEquals(4, albums.albumList.size());
        assertEquals("21", tapped("Low Tide", ActivityTrendingAlbumDetails.class).getStringExtra("id"));

        ActivityAllArtists artists = (ActivityAllArtists) open(ActivityAllArtists.class, null);
        assertEquals(4, artists.artistList.size());
        assertEquals("3", tapped("Mira Sol", ActivityTrendingArtistDetails.class).getStringExtra("id"));
        Device.tap("Back");
        // Back from a see-all grid goes to ChartActivity, not to the grid opened before it.
        assertTrue(Device.current() instanceof ChartActivity);
    }

    @Test
    public void albumDetailsShowTheAlbumAndOpenItsTracks() throws Exception {
        ActivityTrendingAlbumDetails album = (ActivityTrendingAlbumDetails) open(ActivityTrendingAlbumDetails.class, "11");
        assertEquals("Night Drive", album.albumTitle.getText().toString());
        assertEquals("Label: Blue Hour Records", album.albumLabel.getText().toString());
        // The count line starts with a bullet and comes from the album's two tracks.
        assertEquals("• 2 tracks", album.totalCount.getText().toString());
        Intent track = tapped("Midnight Avenue", ActivityTrendingTracksDetails.class);
        assertEquals("Midnight Avenue", track.getStringExtra("title"));
        assertEquals("1", track.getStringExtra("artistID"));
    }

    @Test
    public void artistDetailsShowTopTracksAndAlbumsOrSayThereAreNone() throws Exception {
        ActivityTrendingArtistDetails artist = (ActivityTrendingArtistDetails) open(ActivityTrendingArtistDetails.class, "1");
        assertEquals("Aurora Lane", artist.artistTitle.getText().toString());
        assertEquals(3, artist.songList.size());
        assertEquals(2, artist.albumList.size());
        assertEquals(View.GONE, artist.noAlbumText.getVisibility());
        // Clicking the second album view opens album 12, so the click passes the position's album
        // id on.
        artist.topAlbumRecyclerView.getChildAt(1).performClick();
        Device.settle();
        assertEquals("12", ((ActivityTrendingAlbumDetails) Device.current()).albumId);

        // Artist 4 has neither tracks nor albums, so both no-result texts are shown.
        ActivityTrendingArtistDetails unknown = (ActivityTrendingArtistDetails) open(ActivityTrendingArtistDetails.class, "4");
        assertEquals(View.VISIBLE, unknown.noTrackText.getVisibility());
        assertEquals(View.VISIBLE, unknown.noAlbumText.getVisibility());
    }
}
