/*
 * Shows one Deezer album. onCreateView reads the ids saved on the hosting
 * ActivityTrendingTracksDetails, binds the recycler and header views, and puts a running spinner
 * in the cover slot. onResume requests the album by albumId and passes the reply to
 * AlbumDetailsResponse. That class fills tracks, trackAdapter and the header views through this
 * fragment's public fields. The fragment must be hosted by ActivityTrendingTracksDetails, or the
 * cast in onCreateView throws ClassCastException.
 */
package app.ui.tracks;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.adapters.AlbumAdapter;
import app.model.ChartEntry;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class AlbumFragment extends Fragment {
    public ArrayList<ChartEntry> tracks;
    public AlbumAdapter trackAdapter;
    public RecyclerView tracksRecycler;
    public RoundedImageView albumImage;
    public AppCompatTextView titleView;
    public AppCompatTextView totalCountView;
    public AppCompatTextView labelView;
    public AppCompatTextView releasedView;
    public AppCompatTextView typeView;

    public CircularProgressDrawable imageSpinner;
    public CircularProgressDrawable loadingSpinner;
    /**
     * Holds the activity's savedArtistId and is only logged here.
     */
    public String sourceTitle;
    public String albumId;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_album_trending, container, false);

        // The cast fails for any other host activity; getActivity returning null would make the
        // field reads throw.
        ActivityTrendingTracksDetails parentActivity = (ActivityTrendingTracksDetails) getActivity();
        sourceTitle = parentActivity.savedArtistId;
        albumId = parentActivity.savedAlbumId;
        Log.e("myDataFromActivity", sourceTitle + "ddd " + albumId);

        // A new empty list is made each time the view is created; AlbumDetailsResponse appends to
        // it.
        tracks = new ArrayList();
        tracksRecycler = view.findViewById(R.id.album_RecyclerView);
        tracksRecycler.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows cached before recycling them.
        tracksRecycler.setItemViewCacheSize(20);
        tracksRecycler.setDrawingCacheEnabled(true);
        tracksRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        totalCountView = view.findViewById(R.id.totalCount);
        albumImage = view.findViewById(R.id.album_image);
        titleView = view.findViewById(R.id.album_title_big);
        labelView = view.findViewById(R.id.album_label);
        releasedView = view.findViewById(R.id.album_released);
        typeView = view.findViewById(R.id.album_type);

        // Shown in the cover slot until AlbumDetailsResponse stops it and starts the real image
        // load.
        loadingSpinner = new CircularProgressDrawable(getActivity());
        loadingSpinner.setStrokeWidth(7);
        loadingSpinner.setCenterRadius(35);
        loadingSpinner.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.bodyColor));
        loadingSpinner.start();
        albumImage.setImageDrawable(loadingSpinner);

        return view;
    }

    @Override
    public void onResume() {
        E = true;

        // The request is sent on every resume. With a null albumId the URL ends in "null".
        String track = "https://api.deezer.com/album/" + albumId;
        Log.d("albumhhh", track);

        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>(track);
        request.setPriority(Priority.HIGH);
        ANRequest client = new ANRequest<>(request);
        // The reply is handled asynchronously, after onResume has returned.
        client.getAsJSONObject(new AlbumDetailsResponse(this));
    }
}
