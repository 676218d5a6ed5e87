/*
 * Robolectric tests for the history tab of MainActivity. The placeholder shows while the table is
 * empty. Rows written into the history table appear newest first, and opening a song from a row
 * adds no new row.
 */
package app.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import app.history.HistoryDatabaseHelper;

import com.pririvan.musicfinder.FoundSongActivity;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * The tab has to be tapped before secondaryFragment is read, since the fragment is only
     * reached through that tap.
     */
    HistoryFragment history() throws Exception {
        MainActivity main = (MainActivity) Device.launch(new Intent(Device.app(), MainActivity.class));
        Device.tap(main.getString(R.string.history));
        return main.secondaryFragment;
    }

    @Test
    public void anEmptyHistoryShowsThePlaceholder() throws Exception {
        assertEquals(View.VISIBLE, history().emptyLayout.getVisibility());
    }

    @Test
    public void rowsShowNewestFirstAndATapOpensTheSongWithoutAnotherRow() throws Exception {
        SQLiteDatabase database = new HistoryDatabaseHelper(Device.app()).getWritableDatabase();
        // Both rows are inserted before the tab opens, so the list is built with them in place.
        // The second row carries the later timestamp.
        database.execSQL("INSERT INTO musicFinderList (name, artist, timestamp) VALUES (?, ?, ?)", new Object[]{"Lighthouse", "The Quiet Harbors", "2026-01-01 10:00:00"});
        database.execSQL("INSERT INTO musicFinderList (name, artist, timestamp) VALUES (?, ?, ?)", new Object[]{"Golden Hour", "Mira Sol", "2026-01-02 10:00:00"});
        HistoryFragment history = history();
        assertEquals(View.GONE, history.emptyLayout.getVisibility());
        View list = history.rootView.findViewById(R.id.recyclerview);
        // findViewById returns the first matching item, so this checks that the row with the later
        // timestamp comes first.
        assertEquals("Golden Hour", ((TextView) list.findViewById(R.id.textview_name_item)).getText().toString());

        Device.tap("Lighthouse");
        assertTrue(Device.current() instanceof FoundSongActivity);
        assertEquals("Lighthouse", ((FoundSongActivity) Device.current()).songName);
        // The adapter and the table both still hold two rows after the tap, so opening a song from
        // history does not store it again.
        assertEquals(2, history.historyAdapter.getItemCount());
        assertEquals(2, database.query("musicFinderList", null, null, null, null, null, null).getCount());
    }
}
