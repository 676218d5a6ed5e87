/*
 * Shows a chart screen. onCreate wires up the views, a banner ad and the navigation listeners,
 * then starts five asynchronous GET requests: one for the device's location and four to the same
 * chart endpoint, each limited to 50 entries. Each chart request reads its own section (tracks,
 * artists, albums or playlists) from the response, appends one model object per entry to a list
 * field, and binds that list to a horizontal RecyclerView through a new adapter. The location
 * response stores a country code in a shared field, and loadCountryChart then builds its request
 * URL from that field and hands the result to ChartResponseListener.
 */
package com.pririvan.musicfinder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.AdView;
import com.rishabhharit.roundedimageview.RoundedImageView;

import app.adapters.TrendingAlbumAdapter;
import app.adapters.TrendingAlbumsAdapter;
import app.adapters.TrendingArtistAdapter;
import app.adapters.TrendingTracksAdapter;
import app.listeners.ChartAdListener;
import app.listeners.ChartDefaultListener;
import app.listeners.ChartRefreshListener;
import app.listeners.ChartResponseListener;
import app.listeners.ChartToAllAlbumsClickListener;
import app.listeners.ChartToAllArtistsClickListener;
import app.listeners.ChartToAllTracksClickListener;
import app.listeners.ChartToMainClickListener;
import app.listeners.ChartTrendingClickListener;
import app.model.DownloadInfo;
import app.model.SearchResult;
import app.model.SongInfo;
import app.model.TrackLinks;

import e.h.b.c.a.p_2;

import maes.tech.intentanim.CustomIntent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChartActivity extends AppCompatActivity {

    /**
     * Start index for the four parse loops in the load methods.
     */
    public static final int ZERO = 0;
    public ImageView backButton;
    public ImageView loaderImage;
    public SwipeRefreshLayout swipeLayout;
    public TextView mapTopText, seeAllTracks, seeAllAlbums, seeAllArtists;
    public RoundedImageView flagImage;
    public LinearLayout locationBg;
    public ImageView searchingLocation;
    public ImageView worldMap;
    public AppCompatImageView searchButton;
    /**
     * Written by the location response just before loadCountryChart reads it to build its URL; it
     * stays null until that response arrives.
     */
    public String countryCode;
    /**
     * Filled by loadTracks, one entry per chart track, and handed to TrendingTracksAdapter;
     * songInfos, searchResults and playlists play the same role for albums, artists and playlists.
     */
    public ArrayList<DownloadInfo> downloadInfos;
    public ArrayList<SongInfo> songInfos;
    public RecyclerView artistRecyclerView, trackRecyclerView, albumRecyclerView, playlistRecyclerView;
    public TrendingArtistAdapter artistAdapter;
    public TrendingTracksAdapter trackAdapter;
    public TrendingAlbumAdapter albumAdapter;
    public TrendingAlbumsAdapter playlistAdapter;
    public ArrayList<SearchResult> searchResults;
    public ArrayList<TrackLinks> playlists;
    public CardView artistCard, albumCard, trackCard, playlistCard;
    public CircularProgressDrawable loaderDrawable;

    /**
     * This is automatically called when the activity is created
     *
     * @param savedInstanceState - object of bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);

        e.f.a.a.e(this, ChartDefaultListener.instance);

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        List<String> tagForChildDirectedTreatmentList = new ArrayList<>();

        tagForChildDirectedTreatmentList.clear();
        if (testDeviceIds != null) tagForChildDirectedTreatmentList.addAll(testDeviceIds);

        e.f.a.a.g(new p_2(-1, -1, null, tagForChildDirectedTreatmentList, null));
        // The banner in R.id.adView is given the request built on the next line, and
        // ChartAdListener receives this activity so it can react to ad events.
        AdView mAdView = findViewById(R.id.adView);
        e.h.b.c.a.e_2 adRequest = new e.h.b.c.a.e_2.a().a();
        mAdView.a(adRequest);
        mAdView.setAdListener(new ChartAdListener(this));

        backButton = findViewById(R.id.backChartClicked);
        searchButton = findViewById(R.id.search);


        backButton.setOnClickListener(new ChartToMainClickListener(this));

        searchButton.setOnClickListener(new ChartTrendingClickListener(this));

        // The location request starts before searchingLocation, worldMap, locationBg and
        // mapTopText are assigned further down, yet its callbacks use those fields, so those
        // assignments must stay in onCreate.
        loadLocation();

        seeAllTracks = findViewById(R.id.seeAllTracks);
        seeAllAlbums = findViewById(R.id.seeAllAlbums);
        seeAllArtists = findViewById(R.id.seeAllArtists);

        seeAllTracks.setOnClickListener(new ChartToAllTracksClickListener(this));

        seeAllAlbums.setOnClickListener(new ChartToAllAlbumsClickListener(this));

        seeAllArtists.setOnClickListener(new ChartToAllArtistsClickListener(this));

        locationBg = findViewById(R.id.locationTxt_bg);
        searchingLocation = findViewById(R.id.searchingLocation);
        worldMap = findViewById(R.id.world_map);
        loaderImage = findViewById(R.id.loaderChart);
        swipeLayout = findViewById(R.id.swipe_layout);
        mapTopText = findViewById(R.id.map_top_text);
        flagImage = findViewById(R.id.flag);
        searchResults = new ArrayList<>();
        downloadInfos = new ArrayList<>();
        songInfos = new ArrayList<>();
        playlists = new ArrayList<>();

        // The album, artist and track cards stay GONE until their own response arrives and makes
        // them visible.
        albumCard = findViewById(R.id.cardTrendingAlbum);
        artistCard = findViewById(R.id.cardTrendingArtist);
        trackCard = findViewById(R.id.cardTrendingTrack);
        playlistCard = findViewById(R.id.cardTrendingPlayList);

        albumCard.setVisibility(View.GONE);
        artistCard.setVisibility(View.GONE);
        trackCard.setVisibility(View.GONE);
        playlistCard.setVisibility(View.GONE);

        artistRecyclerView = findViewById(R.id.artistRecyclerView);
        trackRecyclerView = findViewById(R.id.truckRecyclerView);
        albumRecyclerView = findViewById(R.id.albumRecyclerView);
        playlistRecyclerView = findViewById(R.id.playListsRecyclerView);

        // Each list is given a fixed size and keeps up to 20 off-screen item views, so scrolling
        // back and forth does not rebind them; the same settings are repeated for all four lists.
        playlistRecyclerView.setHasFixedSize(true);
        playlistRecyclerView.setItemViewCacheSize(20);
        playlistRecyclerView.setDrawingCacheEnabled(true);
        playlistRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        artistRecyclerView.setHasFixedSize(true);
        artistRecyclerView.setItemViewCacheSize(20);
        artistRecyclerView.setDrawingCacheEnabled(true);
        artistRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        trackRecyclerView.setHasFixedSize(true);
        trackRecyclerView.setItemViewCacheSize(20);
        trackRecyclerView.setDrawingCacheEnabled(true);
        trackRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        albumRecyclerView.setHasFixedSize(true);
        albumRecyclerView.setItemViewCacheSize(20);
        albumRecyclerView.setDrawingCacheEnabled(true);
        albumRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The spinner is sized in pixels (7 stroke width, 35 radius) and must be started here, or
        // loaderImage would show a still ring; loadTracks hides it later.
        loaderDrawable = new CircularProgressDrawable(this);
        loaderDrawable.setStrokeWidth(7);
        loaderDrawable.setCenterRadius(35.0F);
        loaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        loaderDrawable.start();
        loaderImage.setImageDrawable(loaderDrawable);

        // The four requests run independently, and their responses can come back in any order,
        // since each callback updates only its own card, list and adapter.
        loadTracks();
        loadArtists();
        loadAlbums();
        loadPlaylists();

        // The refresh spinner cycles through these five colors while ChartRefreshListener handles
        // the pull gesture.
        swipeLayout.setColorSchemeResources(R.color.bodyColor,
                R.color.start_wave,
                R.color.gradientLightBlue,
                R.color.end_wave,
                R.color.green);

        swipeLayout.setOnRefreshListener(new ChartRefreshListener(this));

    }

    /**
     * This function loads the data of the playlists and puts it into the PlayListRecyclerView
     */
    public final void loadPlaylists() {
        // Same URL as the other three chart loaders; each method sends its own request and reads a
        // different section of the response.
        String url = "https://api.deezer.com/chart?limit=50";
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(url);
        httpRequest.setPriority(Priority.HIGH);

        ANRequest httpRequestClient = new ANRequest<>(httpRequest);
        httpRequestClient.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                playlistCard.setVisibility(View.GONE);
                Log.e("loadTracksData", "loadTracksData: " + response);
                try {
                    // A missing "playlists" or "data" key, or any bad entry, throws into the catch
                    // below; entries added before the failure stay in the list, and no adapter is
                    // set.
                    JSONArray jsonArray = response.getJSONObject("playlists").getJSONArray("data");
                    for (int i = ZERO; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        TrackLinks trackLinks = new TrackLinks();
                        jsonObject.getInt("id");
                        // The playlist title is stored in artworkUrl, the large picture URL in
                        // previewUrl, and the owner's name in storeUrl; TrendingAlbumsAdapter
                        // receives the objects with these fields.
                        trackLinks.artworkUrl = jsonObject.getString("title");
                        trackLinks.previewUrl = jsonObject.getString("picture_big");
                        JSONObject artistObject = jsonObject.getJSONObject("user");
                        trackLinks.storeUrl = artistObject.getString("name");
                        playlists.add(trackLinks);
                    }

                    // A grid with one span and horizontal orientation lays the items out in a
                    // single row that scrolls sideways.
                    GridLayoutManager manager = new GridLayoutManager(ChartActivity.this, 1, RecyclerView.HORIZONTAL, false);

                    playlistRecyclerView.setLayoutManager(manager);
                    // The adapter gets the playlists field itself, so it sees whatever the list
                    // holds.
                    playlistAdapter = new TrendingAlbumsAdapter(ChartActivity.this, playlists);
                    playlistRecyclerView.setAdapter(playlistAdapter);
                    playlistAdapter.a_4.b();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("tAG", "onError: " + error.getErrorDetail());
            }
        });
    }

    /**
     * This function loads the data of the tracks and puts it into the TrackRecyclerView
     */
    public final void loadTracks() {
        String url = "https://api.deezer.com/chart?limit=50";
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(url);
        httpRequest.setPriority(Priority.HIGH);

        ANRequest httpRequestClient = new ANRequest<>(httpRequest);
        httpRequestClient.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                // Only this request hides the loader and ends the swipe refresh. Both change as
                // soon as the tracks arrive, whatever the state of the other three requests.
                loaderImage.setVisibility(View.GONE);
                trackCard.setVisibility(View.VISIBLE);
                swipeLayout.setRefreshing(false);
                Log.e("loadTracksData", "loadTracksData: " + response);
                try {
                    // The card is already visible and the loader already hidden before this parse,
                    // so if it throws, the track card shows with no adapter attached.
                    JSONArray jsonArray = response.getJSONObject("tracks").getJSONArray("data");
                    for (int i = ZERO; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        DownloadInfo downloadInfo = new DownloadInfo();
                        // The track id goes into width, the title into name, the artist name into
                        // path, the artist id into height, the album cover URL into mimeType, and
                        // the album id into size. For example, a track with album id 302127 ends
                        // up with size 302127.
                        downloadInfo.width = jsonObject.getInt("id");
                        downloadInfo.name = jsonObject.getString("title");
                        JSONObject artistObject = jsonObject.getJSONObject("artist");
                        downloadInfo.path = artistObject.getString("name");
                        downloadInfo.height = artistObject.getInt("id");
                        JSONObject albumObject = jsonObject.getJSONObject("album");
                        downloadInfo.mimeType = albumObject.getString("cover_big");
                        downloadInfo.size = albumObject.getInt("id");
                        downloadInfos.add(downloadInfo);
                    }

                    // A plain horizontal LinearLayoutManager gives the same single sideways row as
                    // the one-span grids used for the other lists.
                    LinearLayoutManager manager = new LinearLayoutManager(ChartActivity.this, RecyclerView.HORIZONTAL, false);

                    trackRecyclerView.setLayoutManager(manager);
                    trackAdapter = new TrendingTracksAdapter(ChartActivity.this, downloadInfos);
                    trackRecyclerView.setAdapter(trackAdapter);
                    trackAdapter.a_4.b();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                // As on a response, the loader is hidden and the refresh ends. The track card stays
                // hidden.
                loaderImage.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
                Log.e("tAG", "onError: " + error.getErrorDetail());
            }
        });
    }

    /**
     * This function loads the data of the albums and puts it into the AlbumRecyclerView
     */
    public final void loadAlbums() {
        String url = "https://api.deezer.com/chart?limit=50";
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(url);
        httpRequest.setPriority(Priority.HIGH);

        ANRequest httpRequestClient = new ANRequest<>(httpRequest);
        httpRequestClient.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                // As with tracks, the card is shown before parsing, so a parse failure leaves it
                // visible and empty.
                albumCard.setVisibility(View.VISIBLE);
                Log.e("loadAlbumData", "loadAlbumData: " + response);
                try {
                    // Each element of albums.data becomes one SongInfo, in response order.
                    JSONArray jsonArray = response.getJSONObject("albums").getJSONArray("data");
                    for (int i = ZERO; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SongInfo songInfo = new SongInfo();
                        // The album id goes into id, the title into title, the cover URL into
                        // artist, and the artist's name into album; TrendingAlbumAdapter reads
                        // these fields.
                        songInfo.id = jsonObject.getInt("id");
                        songInfo.title = jsonObject.getString("title");
                        songInfo.artist = jsonObject.getString("cover_big");
                        JSONObject artistObject = jsonObject.getJSONObject("artist");
                        songInfo.album = artistObject.getString("name");
                        songInfos.add(songInfo);
                    }

                    GridLayoutManager manager = new GridLayoutManager(ChartActivity.this, 1, RecyclerView.HORIZONTAL, false);

                    albumRecyclerView.setLayoutManager(manager);
                    albumAdapter = new TrendingAlbumAdapter(ChartActivity.this, songInfos);
                    albumRecyclerView.setAdapter(albumAdapter);
                    albumAdapter.a_4.b();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("tAG", "onError: " + error.getErrorDetail());
            }
        });
    }

    /**
     * This function loads the data of the artists and puts it into the ArtistRecyclerView
     */
    public final void loadArtists() {
        String url = "https://api.deezer.com/chart?limit=50";
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(url);
        httpRequest.setPriority(Priority.HIGH);

        ANRequest httpRequestClient = new ANRequest<>(httpRequest);
        httpRequestClient.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                artistCard.setVisibility(View.VISIBLE);
                Log.e("tAG", "onRespoasadanse: " + response);
                try {
                    // Each element of artists.data becomes one SearchResult; a missing key stops
                    // the loop, and the adapter is not set.
                    JSONArray jsonArray = response.getJSONObject("artists").getJSONArray("data");
                    for (int i = ZERO; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SearchResult searchResult = new SearchResult();
                        // The artist id goes into trackId and the large picture URL into url.
                        searchResult.trackId = jsonObject.getInt("id");
                        searchResult.name = jsonObject.getString("name");
                        searchResult.url = jsonObject.getString("picture_big");
                        searchResults.add(searchResult);
                    }

                    GridLayoutManager manager = new GridLayoutManager(ChartActivity.this, 1, RecyclerView.HORIZONTAL, false);

                    artistRecyclerView.setLayoutManager(manager);
                    artistAdapter = new TrendingArtistAdapter(ChartActivity.this, searchResults);
                    artistRecyclerView.setAdapter(artistAdapter);
                    artistAdapter.a_4.b();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("tAG", "onError: " + error.getErrorDetail());
            }
        });

    }

    /**
     * This function loads the user's location and puts it on the UI
     */
    public final void loadLocation() {
        // This endpoint answers with JSON for the caller's IP address; only its country and
        // countryCode keys are read below.
        String url = "http://ip-api.com/json/";
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(url);
        httpRequest.setPriority(Priority.HIGH);

        ANRequest httpRequestClient = new ANRequest<>(httpRequest);
        httpRequestClient.getAsJSONObject(new JSONObjectRequestListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(final JSONObject response) {
                // The search indicator is swapped for the map and label as soon as any response
                // comes back, before the keys are checked.
                searchingLocation.setVisibility(View.GONE);
                worldMap.setVisibility(View.VISIBLE);
                locationBg.setVisibility(View.VISIBLE);
                Log.e("tAG", "onRespoasadanse: " + response);
                try {
                    // getString throws if either key is absent; the catch then skips the label
                    // update and the country chart request.
                    String country = response.getString("country");
                    String countryCode = response.getString("countryCode");
                    mapTopText.setText(getString(R.string.map_top_text) + " " + country);
                    // This field must be set before loadCountryChart runs, because that method
                    // reads it to build its URL.
                    ChartActivity.this.countryCode = countryCode;
                    loadCountryChart(ChartActivity.this);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                // The search animation stops; the map and label stay hidden.
                searchingLocation.setVisibility(View.GONE);
                Log.e("tAG", "onError: " + error.getErrorDetail());
            }
        });

    }

    /**
     * This function loads the user's country data from API and puts it on the UI
     *
     * @param chartActivity - object of ChartActivity
     */
    public static void loadCountryChart(final ChartActivity chartActivity) {
        // Throws NullPointerException at once for a null activity, instead of failing later when
        // countryCode is read.
        Objects.requireNonNull(chartActivity);
        // The code is appended as a path segment; for countryCode "FR" the request goes to
        // .../rest/v2/alpha/FR. If the field were still null, the URL would end in "null".
        String url = "https://restcountries.eu/rest/v2/alpha/" + chartActivity.countryCode;
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(url);
        httpRequest.setPriority(Priority.HIGH);

        ANRequest httpRequestClient = new ANRequest<>(httpRequest);
        // The parsed response and any error go to ChartResponseListener, which is given the
        // activity to update.
        httpRequestClient.getAsJSONObject(new ChartResponseListener(chartActivity));
    }

    /**
     * This is called when the back button is pressed
     */
    @Override
    public void onBackPressed() {
        // Back always opens MainActivity with a fade transition and then finishes this activity,
        // instead of returning to whatever screen was below it.
        startActivity(new Intent(ChartActivity.this, MainActivity.class));
        CustomIntent.customType(ChartActivity.this, "fadein-to-fadeout");
        finish();
    }

}
