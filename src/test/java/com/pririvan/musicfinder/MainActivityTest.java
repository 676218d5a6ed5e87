/*
 * Robolectric tests for MainActivity. They cover the bottom bar switching between listen and
 * history, the confirm-to-leave dialog on back, the handling of denied storage permissions, the
 * chart shortcut and the store-update offer. The update check reads the store version from a
 * system property, which @After resets.
 */
package com.pririvan.musicfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.found.HistoryFragment;
import app.found.HomeFragment;

import device.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import web.WebStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order here matches the order of the grant-result arrays passed below.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    MainActivity main() throws Exception {
        return (MainActivity) Device.launch(new Intent(Device.app(), MainActivity.class));
    }

    @After
    public void sameStoreVersion() {
        System.setProperty(WebStandIn.STORE_VERSION, "1.0");
    }

    @Test
    public void theBottomBarSwitchesBetweenListenAndHistory() throws Exception {
        MainActivity main = main();
        Device.tap(main.getString(R.string.history));
        assertTrue(main.fragments.added.get(0) instanceof HistoryFragment);
        Device.tap(main.getString(R.string.listen));
        assertTrue(main.fragments.added.get(0) instanceof HomeFragment);
        // Switching tabs replaces the fragment rather than stacking it, so only one is ever added.
        assertEquals(1, main.fragments.added.size());
    }

    @Test
    public void backAsksToLeaveAndOnlyYesLeaves() throws Exception {
        MainActivity main = main();
        Device.back();
        Device.tap(main.getString(R.string.no));
        assertFalse(main.isFinishing());
        Device.back();
        Device.tap(main.getString(R.string.yes));
        // Only Yes ends the activity; afterwards Device.current() is null because nothing is left
        // running.
        assertNull(Device.current());
    }

    @Test
    public void aDeniedStorageAnswerToastsAndOffersTheRationaleThatAsksAgain() throws Exception {
        MainActivity main = main();
        // Both results are -1 (PERMISSION_DENIED), and no rationale has been set, so the activity
        // only shows a toast and no dialog.
        main.onRequestPermissionsResult(200, STORAGE, new int[]{-1, -1});
        assertEquals(main.getString(R.string.all_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(Device.dialogs().isEmpty());

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Write is denied (-1) while its rationale flag is true, so a dialog appears, and its OK
        // asks again with the same request code 200.
        main.onRequestPermissionsResult(200, STORAGE, new int[]{0, -1});
        Device.tap(main.getString(R.string.ok));
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void theChartBoxOpensTheChartWithTheFade() throws Exception {
        MainActivity main = main();
        Device.tap("chartLLC");
        assertTrue(Device.current() instanceof ChartActivity);
        // The chart replaces MainActivity rather than sitting above it, with fadein as the enter
        // animation.
        assertTrue(main.isFinishing());
        assertEquals(R.anim.fadein, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void theUpdateIsOfferedOnlyForANewerStoreVersion() throws Exception {
        main();
        // With the default store version of 1.0, no update dialog appears.
        assertTrue(Device.dialogs().isEmpty());
        System.setProperty(WebStandIn.STORE_VERSION, "1.10");
        MainActivity main = main();
        Device.tap(main.getString(R.string.update_now));
        assertTrue(main.isFinishing() || Device.current() == null);
        // Events read "opened: ACTION URI", so splitting on spaces puts the URI at index 2.
        assertEquals("market://details?id=com.pririvan.musicfinder", Device.events.get(0).split(" ")[2]);
    }
}
