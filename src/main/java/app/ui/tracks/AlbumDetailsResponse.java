/*
 * Handles the Deezer album reply for AlbumFragment. Each entry in tracks.data becomes a ChartEntry
 * in the fragment's tracks list. The recycler then gets a vertical layout and a new AlbumAdapter
 * over that list, and the header views are filled from top-level album fields. All of this is
 * written straight into the fragment's public fields, so its views must exist before the reply
 * arrives. Any exception stops the work at that step and is only printed, leaving earlier steps
 * applied.
 */
package app.ui.tracks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.adapters.AlbumAdapter;
import app.model.ChartEntry;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumDetailsResponse implements JSONObjectRequestListener {
    public final AlbumFragment fragment;

    @Override
    public void onError(ANError error) {
        Log.e("tAG", "onError: " + error.getErrorDetail());
    }

    public AlbumDetailsResponse(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONObject response) {
        Log.e("loadAlbumDetails", "loadAlbumDetails: " + response);

        try {
            JSONObject tracks = response.getJSONObject("tracks");
            JSONArray data = tracks.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject albumInfo = data.getJSONObject(i);
                ChartEntry entry = new ChartEntry();
                // Each entry gets the album-level cover_medium and album id, stored in rank,
                // rather than per-track values; count holds the track's artist id.
                entry.url = response.getString("cover_medium");
                entry.title = albumInfo.getString("title");
                entry.rank = response.getInt("id");
                JSONObject artistObj = albumInfo.getJSONObject("artist");
                entry.artist = artistObj.getString("name");
                entry.count = artistObj.getInt("id");

                // Appends to the existing list, which is not cleared here.
                fragment.tracks.add(entry);
            }
            final Context context = fragment.getActivity();
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            fragment.tracksRecycler.setLayoutManager(layoutManager);
            // A new adapter over the whole list is built on every reply.
            fragment.trackAdapter = new AlbumAdapter(fragment.getActivity(), fragment.tracks);
            fragment.tracksRecycler.setAdapter(fragment.trackAdapter);
            fragment.trackAdapter.a_4.b();

            // Uses the full list size, so 12 parsed tracks show "• 12 Total Tracks Available:".
            fragment.totalCountView.setText("• " + fragment.tracks.size() + " Total Tracks Available:");

            String title = response.getString("title");
            fragment.titleView.setText(title);

            String label = response.getString("label");
            fragment.labelView.setText("Albüm İsmi: "+ label);

            String released = response.getString("release_date");
            fragment.releasedView.setText("Tarih: "+ released);

            String release_type = response.getString("record_type");
            fragment.typeView.setText("Tür: "+ release_type);

            String cover_big = response.getString("cover_big");

            // A new spinner is made for the cover request, and the loading spinner set in
            // onCreateView is stopped just before the image chain starts.
            fragment.imageSpinner = new CircularProgressDrawable(fragment.getActivity());
            fragment.imageSpinner.setStrokeWidth(5);
            fragment.imageSpinner.setCenterRadius(30);
            fragment.imageSpinner.setColorSchemeColors(ContextCompat.getColor(fragment.getActivity(), R.color.bodyColor));
            fragment.imageSpinner.start();

            fragment.loadingSpinner.stop();

            ((e.d.a.i_2) ((e.d.a.i_2) e.d.a.c_2.g(fragment.getActivity())
                    .n(cover_big)
                    .p(fragment.imageSpinner))
                    .e(e.d.a.n.u.k_2.c))
                    .G(fragment.albumImage);

        } catch (Exception e) {
            // A missing key such as label or cover_big leaves the later header views unfilled.
            e.printStackTrace();
        }
    }
}
