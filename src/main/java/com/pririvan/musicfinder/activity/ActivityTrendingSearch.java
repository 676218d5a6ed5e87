/*
 * Searches a remote music catalog for a typed query and shows the matches in three sideways lists:
 * tracks, artists and albums. Submitting a query clears the three shared result lists, stores the
 * query in a field and starts three independent asynchronous GET requests. Each response first
 * checks that the query has not changed since its request began. It then fills its own list and
 * attaches a new adapter. The loading spinner is shown on submit, pull-to-refresh stays off until
 * a first query exists, and the back key returns to the main screen with a fade.
 */
package com.pririvan.musicfinder.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;
import app.adapters.TrendingAlbumAdapter;
import app.adapters.TrendingArtistAdapter;
import app.adapters.TrendingTracksAdapter;
import app.listeners.activity.TrendingSearchAdListener;
import app.listeners.activity.TrendingSearchAdViewListener;
import app.listeners.activity.TrendingSearchBackListener;
import app.listeners.activity.TrendingSearchRefreshListener;
import app.model.DownloadInfo;
import app.model.SearchResult;
import app.model.SongInfo;

import maes.tech.intentanim.CustomIntent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityTrendingSearch extends AppCompatActivity {

    public RelativeLayout noDataLayout;
    public TextView trackNotFoundText , albumNotFoundText , artistNotFoundText;
    public SwipeRefreshLayout swipeLayout;
    /**
     * Query of the latest submit, null until the first one; each load method reads it once to
     * build its URL and again when the answer arrives, to drop answers to an older query.
     */
    public String query;
    /**
     * The three lists are created once in onCreate and never reassigned; each submit clears them
     * in place and the responses append to them.
     */
    public ArrayList<SearchResult> artists ;
    public ArrayList<DownloadInfo> tracks ;
    public ArrayList<SongInfo> albums;
    public TrendingArtistAdapter artistAdapter;
    public TrendingTracksAdapter trackAdapter;
    public TrendingAlbumAdapter albumAdapter;
    public CardView albumCard,artistCard,trackCard;
    public RecyclerView artistRecycler, trackRecycler,albumRecycler;
    public CircularProgressDrawable loaderDrawable;
    public ImageView loaderImage, backButton;
    public static final int DEFAULT_INDEX = 0;
    public SearchView searchView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_search);
        e.f.a.a.e(this, TrendingSearchAdListener.instance);

        List<String> testDeviceIds = Arrays.asList("EACE5422635E69C8D3C863E13DC5BF48");
        // Builds the ad request configuration that marks the listed devices as test devices.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        e.f.a.a.g(configuration);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new TrendingSearchAdViewListener(this));

        backButton = findViewById(R.id.Back);
        trackNotFoundText = findViewById(R.id.txtNotfoundinTrack);
        artistNotFoundText = findViewById(R.id.txtNotfoundinArtist);
        albumNotFoundText = findViewById(R.id.txtNotfoundinAlbum);
        searchView = findViewById(R.id.search_key);
        noDataLayout = findViewById(R.id.relNodata);
        loaderImage = findViewById(R.id.loaderChartSearch);
        swipeLayout = findViewById(R.id.swipe_layoutSearch);

        artists= new ArrayList<>();
        tracks= new ArrayList<>();
        albums= new ArrayList<>();

        albumCard = findViewById(R.id.cardTrendingAlbumSearch);
        artistCard = findViewById(R.id.cardTrendingArtistSearch);
        trackCard = findViewById(R.id.cardTrendingTrackSearch);
        // All three result cards start hidden; each becomes visible only when its own answer for
        // the current query arrives, even when that answer reports no matches.
        albumCard.setVisibility(View.GONE);
        artistCard.setVisibility(View.GONE);
        trackCard.setVisibility(View.GONE);

        artistRecycler = findViewById(R.id.artistRecyclerViewSearch);
        trackRecycler = findViewById(R.id.truckRecyclerViewSearch);
        albumRecycler = findViewById(R.id.albumRecyclerViewSearch);


        // The same settings go on all three lists: fixed size lets RecyclerView skip a full
        // relayout when the adapter's contents change, and up to 20 scrolled-off item views are
        // kept before being recycled.
        artistRecycler.setHasFixedSize(true);
        artistRecycler.setItemViewCacheSize(20);
        artistRecycler.setDrawingCacheEnabled(true);
        artistRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        trackRecycler.setHasFixedSize(true);
        trackRecycler.setItemViewCacheSize(20);
        trackRecycler.setDrawingCacheEnabled(true);
        trackRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        albumRecycler.setHasFixedSize(true);
        albumRecycler.setItemViewCacheSize(20);
        albumRecycler.setDrawingCacheEnabled(true);
        albumRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // One spinner drawable is reused for every search; each submit restarts it and shows it in
        // loaderImage.
        loaderDrawable = new CircularProgressDrawable(this);
        loaderDrawable.setStrokeWidth(7f);
        loaderDrawable.setCenterRadius(35f);
        loaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));


        searchView.setQueryHint(getString(R.string.search_query_hint));
        searchView.setMinimumHeight(3);
        searchView.getMinimumHeight();

        // Only a submit starts a search; onQueryTextChange returns false without acting, so typing
        // alone sends nothing.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {


                noDataLayout.setVisibility(View.GONE);
                loaderDrawable.start();
                loaderImage.setVisibility(View.VISIBLE);
                loaderImage.setImageDrawable(loaderDrawable);

                // Drops focus from the search field so the soft keyboard closes while results
                // load.
                searchView.clearFocus();

                // Reset before the new requests so results from the previous query are not mixed
                // in. This is the only reset; all three responses append to these lists. The
                // adapters are told, so no rows of the previous query stay on screen.
                artists.clear();
                tracks.clear();
                albums.clear();
                if (artistAdapter != null) artistAdapter.notifyDataSetChanged();
                if (trackAdapter != null) trackAdapter.notifyDataSetChanged();
                if (albumAdapter != null) albumAdapter.notifyDataSetChanged();

                // Store the query before loading, because the load methods read this field, not a
                // parameter. With a query set, pull-to-refresh can repeat it.
                ActivityTrendingSearch.this.query = query;
                swipeLayout.setEnabled(true);

                // The three requests run at once and may answer in any order; each touches only
                // its own list, card and adapter.
                loadTracks();
                loadArtists();
                loadAlbums();
                
                // Returning false leaves the SearchView to run its default submit handling as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // With no query set, pull-to-refresh is switched off and the cards are hidden; the first
        // submit turns refresh on.
        if (query == null) {
            swipeLayout.setEnabled(false);

            albumCard.setVisibility(View.GONE);
            artistCard.setVisibility(View.GONE);
            trackCard.setVisibility(View.GONE);


        } else {
            swipeLayout.setEnabled(true);

        }

        // The refresh indicator cycles through these five colors.
        swipeLayout.setColorSchemeResources(R.color.bodyColor, R.color.start_wave, R.color.gradientLightBlue, R.color.end_wave, R.color.green);

        swipeLayout.setOnRefreshListener(new TrendingSearchRefreshListener(this));

        backButton.setOnClickListener(new TrendingSearchBackListener(this));
    }

    /**
     * Requests album matches for the current query and, for an answer that is still current, fills
     * albums and attaches a new adapter. The query is URL-encoded, so "a b&c" becomes q=a%20b%26c
     * and the & cannot start a new parameter. A failed request is only logged, so the album card
     * stays hidden.
     */
    public final void loadAlbums() {

        // Captured when the request is built; onResponse compares it with the field, which a later
        // submit may have changed.
        final String requested = query;
        String url = "https://api.deezer.com/search/album?q=" + Uri.encode(query);
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(url);
        request.setPriority(Priority.HIGH);
        ANRequest client = new ANRequest(request);
        client.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError httpError) {
                Log.e("tAG", "onError: " + httpError.getErrorDetail());
            }

            @Override
            public void onResponse(JSONObject response) {
                // An answer to an earlier query is dropped, so it is not mixed into the new one.
                if (!requested.equals(query)) return;
                albumCard.setVisibility(View.VISIBLE);
                Log.e("loadAlbumData", "loadAlbumData: " + response);
                try {
                    // total only chooses between the not-found text and the list; the rows come
                    // from data, and the loop runs over that array's length.
                    int total = response.getInt("total");
                    // With no matches the card shows its not-found text, and the recycler's
                    // adapter is not replaced.
                    if (total == 0) {
                        albumNotFoundText.setVisibility(View.VISIBLE);

                    } else {
                        albumNotFoundText.setVisibility(View.GONE);
                        JSONArray dataArray = response.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            SongInfo songInfo = new SongInfo();
                            // Fields are filled by position, not by meaning: an item {title:"X",
                            // cover_big:U, artist:{name:"Y"}} gives title X, artist U (the cover
                            // URL) and album Y (the artist's name), so code reading these SongInfo
                            // objects must use that mapping.
                            songInfo.id = ((jsonObject.getInt("id")));
                            songInfo.title =(jsonObject.getString("title"));
                            songInfo.artist = (jsonObject.getString("cover_big"));
                            JSONObject artist=jsonObject.getJSONObject("artist");
                            songInfo.album = (artist.getString("name"));

                            albums.add(songInfo);
                        }

                        // A span count of 1 with horizontal orientation lays the albums out as one
                        // row that scrolls sideways. A new layout manager and adapter are made on
                        // every non-empty answer, replacing those of the previous query.
                        GridLayoutManager horizontalLayoutManager
                                = new GridLayoutManager(ActivityTrendingSearch.this, 1,
                                GridLayoutManager.HORIZONTAL, false);

                        albumRecycler.setLayoutManager(horizontalLayoutManager);
                        albumAdapter = new TrendingAlbumAdapter(ActivityTrendingSearch.this, albums);
                        albumRecycler.setAdapter(albumAdapter);
                        albumAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Artist counterpart of loadAlbums against the artist search; each match becomes a
     * SearchResult.
     */
    public final void loadArtists() {

        final String requested = query;
        String url = "https://api.deezer.com/search/artist?q=" + Uri.encode(query);
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(url);
        request.setPriority(Priority.HIGH);
        ANRequest client = new ANRequest(request);
        client.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError httpError) {
                Log.e("tAG", "onError: " + httpError.getErrorDetail());
            }

            @Override
            public void onResponse(JSONObject response) {
                // Same stale-answer check as in loadAlbums.
                if (!requested.equals(query)) return;
                artistCard.setVisibility(View.VISIBLE);
                Log.e("tAG", "onRespoasadanse: " + response);
                try {
                    int total = response.getInt("total");
                    if (total == 0) {
                        artistNotFoundText.setVisibility(View.VISIBLE);

                    } else {
                        artistNotFoundText.setVisibility(View.GONE);
                        JSONArray dataArray = response.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            SearchResult data = new SearchResult();
                            // trackId holds the artist's id here, name the artist's name and url
                            // the large picture URL.
                            data.trackId = (jsonObject.getInt("id"));
                            data.name =(jsonObject.getString("name"));
                            data.url =(jsonObject.getString("picture_big"));
                            artists.add(data);

                        }

                        GridLayoutManager horizontalLayoutManager
                                = new GridLayoutManager(ActivityTrendingSearch.this, 1,
                                GridLayoutManager.HORIZONTAL, false);

                        artistRecycler.setLayoutManager(horizontalLayoutManager);
                        artistAdapter = new TrendingArtistAdapter(ActivityTrendingSearch.this, artists);
                        artistRecycler.setAdapter(artistAdapter);
                        artistAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same flow as loadAlbums, for tracks. This is the only request that hides the spinner and
     * ends a pull-to-refresh, whether it is answered or fails.
     */
    public final void loadTracks() {

        final String requested = query;
        String url = "https://api.deezer.com/search/track?q=" + Uri.encode(query);
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(url);
        request.setPriority(Priority.HIGH);
        ANRequest client = new ANRequest(request);
        client.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError httpError) {
                // There is no stale check on this path: any failure of a track request hides the
                // spinner and stops the refresh indicator.
                loaderImage.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
                Log.e("tAG", "onError: " + httpError.getErrorDetail());
            }

            @Override
            public void onResponse(JSONObject response) {
                // A stale answer returns before hiding the spinner; hiding it is left to the track
                // request of the newer query.
                if (!requested.equals(query)) return;
                loaderImage.setVisibility(View.GONE);
                trackCard.setVisibility(View.VISIBLE);
                swipeLayout.setRefreshing(false);
                Log.e("loadTracksData", "loadTracksData: " + response);
                try {
                    int total = response.getInt("total");
                    if (total == 0) {
                        trackNotFoundText.setVisibility(View.VISIBLE);

                    } else {
                        trackNotFoundText.setVisibility(View.GONE);
                        JSONArray dataArray = response.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            DownloadInfo downloadInfo = new DownloadInfo();
                            // DownloadInfo fields are reused by position: width takes the track
                            // id, name the title, path the artist's name, height the artist id,
                            // mimeType the album cover URL and size the album id.
                            downloadInfo.width = (jsonObject.getInt("id"));
                            downloadInfo.name =(jsonObject.getString("title"));
                            JSONObject artist=jsonObject.getJSONObject("artist");
                            downloadInfo.path =(artist.getString("name"));
                            downloadInfo.height =(artist.getInt("id"));
                            JSONObject album=jsonObject.getJSONObject("album");
                            downloadInfo.mimeType =(album.getString("cover_big"));
                            downloadInfo.size =(album.getInt("id"));

                            tracks.add(downloadInfo);
                        }

                        // A horizontal LinearLayoutManager gives the same single sideways row as
                        // the one-span grids of the other two lists.
                        LinearLayoutManager horizontalLayoutManager
                                = new LinearLayoutManager(ActivityTrendingSearch.this, LinearLayoutManager.HORIZONTAL, false);

                        trackRecycler.setLayoutManager(horizontalLayoutManager);
                        trackAdapter = new TrendingTracksAdapter(ActivityTrendingSearch.this, tracks);
                        trackRecycler.setAdapter(trackAdapter);
                        trackAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ActivityTrendingSearch.this, MainActivity.class);
        startActivity(intent);
        CustomIntent.customType(ActivityTrendingSearch.this, "fadein-to-fadeout");
        finish();
    }
}
