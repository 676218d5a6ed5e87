/*
 * Robolectric tests for ChartActivity. The screen opens with a country heading, a flag, and lists
 * of six tracks, four albums and four artists. A pull to refresh reloads those lists, and see-all
 * opens the full album grid. Without a network, a refresh stops its loaders instead of spinning
 * on.
 */
package com.pririvan.musicfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.pririvan.musicfinder.activity.ActivityAllAlbums;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {
    @Test
    public void chartShowsTheCountryAndListsRefreshesAndOpensSeeAll() throws Exception {
        ChartActivity chart = (ChartActivity) Device.launch(new Intent(Device.app(), ChartActivity.class));
        assertEquals("Top songs in Turkey", chart.mapTopText.getText().toString());
        assertTrue(chart.flagImage.getDrawable() instanceof BitmapDrawable);
        // getChildCount counts the item views laid out, so this checks that the rows were bound
        // and not only that data arrived.
        assertEquals(6, chart.trackRecyclerView.getChildCount());
        assertEquals(4, chart.albumRecyclerView.getChildCount());
        assertEquals(4, chart.artistRecyclerView.getChildCount());
        assertEquals(View.GONE, chart.playlistCard.getVisibility());
        Device.tap("flag");
        assertEquals("Turkey", ShadowToast.getTextOfLatestToast());

        Device.pull("swipe_layout");
        // Six after the refresh, not twelve, so a refresh replaces the track list rather than
        // adding to it.
        assertEquals(6, chart.downloadInfos.size());
        assertEquals(6, chart.trackRecyclerView.getChildCount());
        assertEquals(View.VISIBLE, chart.trackCard.getVisibility());

        Device.tap("seeAllAlbums");
        assertTrue(Device.current() instanceof ActivityAllAlbums);
    }

    @Test
    public void aRefreshWithoutNetworkStopsLoading() throws Exception {
        ChartActivity chart = (ChartActivity) Device.launch(new Intent(Device.app(), ChartActivity.class));
        Device.offline();
        Device.pull("swipe_layout");
        // When the network fails, both the loader image and the swipe spinner are turned off, so
        // the screen does not stay in a loading state.
        assertEquals(View.GONE, chart.loaderImage.getVisibility());
        assertFalse(chart.swipeLayout.isRefreshing());
    }
}
