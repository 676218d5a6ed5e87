/*
 * Robolectric tests for SplashActivity launched from the launcher intent. With a network it goes
 * on to MainActivity with the listen tab selected. With every network marked disconnected it stays
 * on the splash, showing a no-internet dialog whose OK ends the app.
 */
package com.pririvan.musicfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launchWithPermissionsGrantedOpensTheListenTab() throws Exception {
        Device.launch(Device.launcher());
        assertTrue(Device.current() instanceof MainActivity);
        assertTrue(Device.screen("launch"), Device.screen("launch").contains("[HomeFragment]"));
        // Index 1 of the bottom bar is the listen tab, which matches the HomeFragment seen on
        // screen.
        assertEquals(1, MainActivity.bottomBar.selectedIndex);
    }

    @Test
    public void offlineShowsTheNoInternetDialogWhoseOkEndsTheSplash() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) Device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network is marked disconnected, not just the active one, so no fallback connection
        // can be found.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        Device.launch(Device.launcher());
        assertTrue(Device.current() instanceof SplashActivity);
        Device.find(Device.app().getString(R.string.slow_no_internet_msg));
        Device.tap(Device.app().getString(R.string.dialog_ok));
        // OK finishes the splash and no other activity follows it.
        assertNull(Device.current());
    }
}
