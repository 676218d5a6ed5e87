/*
 * Shows the saved recognition history. onCreateView opens the history database, queries the
 * musicFinderList table newest first and hands the cursor to a RecentAdapter in a vertical
 * RecyclerView. It shows the empty-state layout when no rows come back. queryHistory reads the
 * database field, so it only works after onCreateView has assigned it.
 */
package app.found;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecentAdapter;
import app.history.HistoryDatabaseHelper;

import com.pririvan.musicfinder.R;

public class HistoryFragment extends Fragment {
    public SQLiteDatabase database;

    public RecentAdapter historyAdapter;

    public View rootView;

    public LinearLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);

        // Initialize database
        HistoryDatabaseHelper dbHelper = new HistoryDatabaseHelper(getContext());
        // The database is stored in a field before queryHistory runs below, because that method
        // reads it.
        database = dbHelper.getWritableDatabase();

        emptyLayout = rootView.findViewById(R.id.layNotFound);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);

        // Initialize RecyclerView and adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        historyAdapter = new RecentAdapter(getActivity(), queryHistory());
        recyclerView.setAdapter(historyAdapter);

        // The count comes from the adapter built on the cursor, so zero rows in the table means
        // zero items here.
        int totalItems=historyAdapter.getItemCount();
        Log.e("TotalItem",String.valueOf(totalItems));

        // Visibility is decided once, when the view is created; nothing here updates it later.
        if (totalItems==0){
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.GONE);
        }

        // A drag flag of 0 turns dragging off, and the swipe flags allow swipes to the left and
        // the right.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recycler, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false means no move is ever accepted.
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // No action on swipe
            }
        };

        // Attach ItemTouchHelper to the RecyclerView
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);


        return rootView;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public final Cursor queryHistory() {
        // Null columns select every column, with no filter or grouping; "timestamp DESC" puts the
        // newest row first.
        return database.query("musicFinderList", null, null, null, null, null, "timestamp DESC");
    }
}
