/*
 * Builds the artist screen of the track-details activity. It reads the artist id from the hosting
 * ActivityTrendingTracksDetails, inflates the layout, prepares two recycler views and a spinning
 * placeholder in the artist image, then sends three Deezer GET requests: the artist record, the
 * artist's top 20 tracks and the artist's albums. Each request gets its own listener object built
 * with this fragment, and the public fields set up beforehand are what those listeners can reach
 * through it. The view is returned at once, and the requests complete later on their own.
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

import app.adapters.TrendingAlbumAdapter;
import app.trending.TrackAdapter;
import app.model.DownloadInfo;
import app.model.SongInfo;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ArtistTrendingFragment extends Fragment {
    public View rootView;

    /**
     * artistId is the only input that shapes the three request paths; artistSubtitle is filled
     * from the activity's saved album id.
     */
    public String artistTitle, artistSubtitle, artistId;
    public RoundedImageView albumImageView;
    public AppCompatTextView fanCountView, titleBigView;
    public ArrayList<SongInfo> albumList;
    public RecyclerView topAlbumsRecycler;
    public TrendingAlbumAdapter albumAdapter;
    public ArrayList<DownloadInfo> trackList;
    public TrackAdapter songAdapter;
    public CircularProgressDrawable loadingDrawable, placeholderDrawable;
    public RecyclerView topSongsRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_artist_trending, container, false);
        //region intent
        ActivityTrendingTracksDetails activity = (ActivityTrendingTracksDetails) getActivity();
        artistId = activity.savedArtistId;
        artistSubtitle = activity.savedAlbumId;

        Log.e("myDataFromActivity", artistId + artistSubtitle);

        //endregion

        //start of song adapter
        trackList = new ArrayList<>();
        // Both lists start empty on every onCreateView, so a recreated view never sees items from
        // an earlier one.
        albumList = new ArrayList<>();

        topSongsRecycler = rootView.findViewById(R.id.topSong_RecyclerView);
        topAlbumsRecycler = rootView.findViewById(R.id.topAlbum_RecyclerView);
        // Both recyclers get the same tuning: fixed size, up to 20 off-screen item views kept for
        // reuse (matching the limit of 20 top tracks) and a high-quality drawing cache.
        topSongsRecycler.setHasFixedSize(true);
        topSongsRecycler.setItemViewCacheSize(20);
        topSongsRecycler.setDrawingCacheEnabled(true);
        topSongsRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        topAlbumsRecycler.setHasFixedSize(true);
        topAlbumsRecycler.setItemViewCacheSize(20);
        topAlbumsRecycler.setDrawingCacheEnabled(true);
        topAlbumsRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        //endregion

        //region init all layouts text views
        fanCountView = rootView.findViewById(R.id.fan);
        AppCompatTextView trackCountView = rootView.findViewById(R.id.ToptotalCount);
        titleBigView = rootView.findViewById(R.id.title_big);
        AppCompatTextView AlbumTitleView = rootView.findViewById(R.id.TopAlbumtext);
    //endregion

        //region init all layouts Image views
        albumImageView = rootView.findViewById(R.id.albumImageArtist);
        //endregion

        //region Loader
        CircularProgressDrawable albumImageViewDrawable = new CircularProgressDrawable(getActivity());
        // loadingDrawable points to the same object, so all settings land on the drawable placed
        // in albumImageView: 7 px stroke, 35 px radius, bodyColor. It is started before it is
        // attached, so it already spins while the requests are pending.
        loadingDrawable = albumImageViewDrawable;
        albumImageViewDrawable.setStrokeWidth(7.0f);
        loadingDrawable.setCenterRadius(35.0f);
        loadingDrawable.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.bodyColor));
        loadingDrawable.start();
        albumImageView.setImageDrawable(loadingDrawable);
        //endregion


        String url = "https://api.deezer.com/artist/" + artistId;
        Log.d("url", url);
        ANRequest.GetRequestBuilder<?> album_info = new ANRequest.GetRequestBuilder<>(url);
        album_info.setPriority(Priority.HIGH);

        // getAsJSONObject sends the request asynchronously and reports to the listener, which is
        // given this fragment.
        new ANRequest<>(album_info).getAsJSONObject(new ArtistDetailsResponse(ArtistTrendingFragment.this));


        String urlTracks = "https://api.deezer.com/artist/" + artistId + "/top?limit=20";
        Log.d("urlww", urlTracks);
        ANRequest.GetRequestBuilder<?> artist_info = new ANRequest.GetRequestBuilder<>(urlTracks);
        artist_info.setPriority(Priority.HIGH);

        // The top-tracks path with limit=20 caps that list at 20 entries.
        new ANRequest<>(artist_info).getAsJSONObject(new AlbumListResponse(ArtistTrendingFragment.this));

        String urlAlbums = "https://api.deezer.com/artist/" + artistId + "/albums";
        Log.d("fafasfas", urlAlbums);
        ANRequest.GetRequestBuilder<?> related_info = new ANRequest.GetRequestBuilder<>(urlAlbums);
        related_info.setPriority(Priority.HIGH);

        // The albums path carries no limit, so the page size is the service default.
        new ANRequest<>(related_info).getAsJSONObject(new TrackListResponse(ArtistTrendingFragment.this));


        return rootView;

    }

}
