/*
 * Robolectric tests for the track detail screen and the catalogue search. The track screen gets
 * its title, artist, album and artist ids and a cover link as extras, and fills its song, lyrics,
 * video, artist and album tabs from them. The search screen fills track, artist and album lists
 * for a query. It rebuilds them on refresh, shows three not-found texts for a query with no
 * results, and drops the answers of an older query.
 */
package com.pririvan.musicfinder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.view.View;

import app.found.ServiceSheetsTest;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackAndSearchTest {
    static void track(String title, String artist, String albumId, String artistId) throws Exception {
        // firstStartFoundHome is set to false before every launch, so all tests start from the
        // same state.
        Device.app().getSharedPreferences("firstStartFoundHome", 0).edit().putBoolean("firstStartFoundHome", false).apply();
        Device.launch(new Intent(Device.app(), ActivityTrendingTracksDetails.class).putExtra("title", title).putExtra("artist", artist)
                .putExtra("albumID", albumId).putExtra("artistID", artistId).putExtra("coverIMG", "https://images.example/cover/" + albumId + "/500x500.png"));
    }

    @Test
    public void theTrackScreenFillsItsFiveTabs() throws Exception {
        track("Neon Rain", "Aurora Lane", "11", "1");
        Device.find("Neon Rain");
        Device.tap("Lyrics");
        Device.find("Neon rain on the window City lights in your eyes We drive until the morning");
        Device.tap("Video");
        Device.find("Neon Rain - Aurora Lane");
        Device.tap("ytRel");
        // The first recorded event is the related video opened from ytRel.
        assertEquals("opened: android.intent.action.VIEW https://www.youtube.com/watch?v=nr101vid", Device.events.get(0));
        Device.tap("Artist");
        Device.find("Hayran: 182000");
        Device.tap("Album");
        Device.find("Albüm İsmi: Blue Hour Records");
    }

    @Test
    public void aTrackWithoutLyricsSaysSoAndItsSheetSearchesByTitleAndArtist() throws Exception {
        track("Paper Moons", "Aurora Lane", "12", "1");
        Device.tap("Lyrics");
        Device.find("No Lyrics Found");
        Device.tap("Song");
        Device.tap("PlayBtn");
        // The sheet carries the artist passed to the track screen, so it can search by title and
        // artist.
        assertEquals("Aurora Lane", ServiceSheetsTest.sheet((ActivityTrendingTracksDetails) Device.current()).artistName);
    }

    @Test
    public void aSearchFillsTheThreeListsOrSaysNothingIsFoundAndRefreshes() throws Exception {
        ActivityTrendingSearch search = (ActivityTrendingSearch) Device.launch(new Intent(Device.app(), ActivityTrendingSearch.class));
        Device.type("search_key", "aurora");
        assertEquals(3, search.tracks.size());
        assertEquals(1, search.artists.size());
        // "aurora" gives three tracks, one artist and two albums, and the track not-found text
        // stays hidden.
        assertEquals(2, search.albums.size());
        assertEquals(View.GONE, search.trackNotFoundText.getVisibility());

        Object shown = search.trackAdapter;
        Device.pull("swipe_layoutSearch");
        // A refresh makes a new track adapter yet keeps three tracks, so the lists are rebuilt,
        // not appended to.
        assertNotSame(shown, search.trackAdapter);
        assertEquals(3, search.tracks.size());
        assertEquals(3, search.trackRecycler.getChildCount());

        Device.type("search_key", "zzz");
        assertEquals(View.VISIBLE, search.trackNotFoundText.getVisibility());
        assertEquals(View.VISIBLE, search.artistNotFoundText.getVisibility());
        assertEquals(View.VISIBLE, search.albumNotFoundText.getVisibility());
        // With no results for "zzz", all three not-found texts show and the old track rows are
        // removed.
        assertEquals(0, search.trackRecycler.getChildCount());
    }

    @Test
    public void aNewQueryDropsTheLateAnswersOfTheOldOneAndAFailedSearchStopsLoading() throws Exception {
        ActivityTrendingSearch search = (ActivityTrendingSearch) Device.launch(new Intent(Device.app(), ActivityTrendingSearch.class));
        search.searchView.setQuery("aurora", true);
        // Both queries go out before Device.settle, so answers for "aurora" may arrive after
        // "neon" was sent.
        search.searchView.setQuery("neon", true);
        Device.settle();
        // Only the "neon" results remain, one track and no albums, so the late answers of the
        // earlier query were dropped.
        assertEquals(1, search.tracks.size());
        assertEquals(0, search.albums.size());

        Device.offline();
        Device.type("search_key", "lighthouse");
        // A failed search turns off both the loader image and the swipe spinner.
        assertEquals(View.GONE, search.loaderImage.getVisibility());
        assertFalse(search.swipeLayout.isRefreshing());
    }
}
