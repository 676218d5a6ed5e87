/*
 * Shows an artist's page: profile, top tracks and albums, with the artist picked by the "id"
 * string extra. onCreate reads the id, sets up the ad view, finds the text views, creates the
 * empty songList and albumList, configures both RecyclerViews, and shows a spinner in the artist
 * image. It then sends three independent GET requests to the Deezer artist endpoints, each handled
 * by its own callback that is handed this activity and updates its public fields. The three
 * replies can arrive in any order, so each callback has to work with whatever the others have or
 * have not filled in yet. The back key leads to ChartActivity.
 */
package com.pririvan.musicfinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.google.android.gms.ads.AdView;
import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import e.h.b.c.a.e_2;
import e.h.b.c.a.p_2;

import app.listeners.activity.ArtistAlbumsLoadCallback;
import app.listeners.activity.ArtistDetailsAdListener;
import app.listeners.activity.ArtistDetailsAdViewListener;
import app.listeners.activity.ArtistDetailsBackListener;
import app.listeners.activity.ArtistDetailsLoadCallback;
import app.listeners.activity.ArtistTracksLoadCallback;
import app.model.DownloadInfo;
import app.model.SongInfo;
import app.adapters.TrendingAlbumAdapter;
import app.trending.TrackAdapter;

import maes.tech.intentanim.CustomIntent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityTrendingArtistDetails extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView topSongRecyclerView;
    public RecyclerView topAlbumRecyclerView;
    /**
     * Adapter for the top-track list; not set in this class, so it is null until a callback
     * assigns it.
     */
    public TrackAdapter topSongAdapter;
    /**
     * Text views for the empty cases of the album and track lists; found here and left for the
     * callbacks to show or hide.
     */
    public TextView noAlbumText;
    public TextView noTrackText;
    public TextView titleTopText;
    public ImageView backButton;
    public String artistId;
    public AppCompatTextView artistTitle;
    public RoundedImageView artistImage;
    public TrendingAlbumAdapter topAlbumAdapter;
    public CircularProgressDrawable imageLoaderDrawable;
    public CircularProgressDrawable loaderDrawable;
    /**
     * Both lists are created before any request is sent, so every callback finds a list ready no
     * matter which reply comes first.
     */
    public ArrayList<DownloadInfo> songList;
    public ArrayList<SongInfo> albumList;
    public AppCompatTextView fanCount;
    /**
     * Not set in onCreate; it stays null until code that holds this activity assigns it.
     */
    public String artistName;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_treanding_artist_details);
        // Read first because all three request URLs are built from it.
        this.artistId = getIntent().getStringExtra("id");
        Log.d("id", this.artistId);
        e.f.a.a.e(this, ArtistDetailsAdListener.instance);
        List deviceIdList = new ArrayList();
        List<String> testDeviceIds = Arrays.asList(new String[]{"EACE5422635E69C8D3C863E13DC5BF48"});
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        e.f.a.a.g(new p_2(-1, -1, null, deviceIdList, null));
        AdView adView = findViewById(R.id.adView);
        adView.a(new e_2.a().a());
        adView.setAdListener(new ArtistDetailsAdViewListener(this));
        this.backButton = findViewById(R.id.Back);
        this.titleTopText = findViewById(R.id.titleTopText);
        this.noTrackText = findViewById(R.id.txtNoTruckFound);
        this.noAlbumText = findViewById(R.id.txtNoAlbumFound);
        this.fanCount = findViewById(R.id.fan);
        AppCompatTextView topTotalCount = findViewById(R.id.ToptotalCount);
        this.artistTitle = findViewById(R.id.title_big);
        AppCompatTextView topAlbumText = findViewById(R.id.TopAlbumtext);
        this.artistImage = findViewById(R.id.albumImageArtist);
        this.songList = new ArrayList();
        this.albumList = new ArrayList();
        this.topSongRecyclerView = findViewById(R.id.topSong_RecyclerView);
        this.topAlbumRecyclerView = findViewById(R.id.topAlbum_RecyclerView);
        // Each list gets the same tuning: fixed size avoids remeasuring the RecyclerView on item
        // changes, and up to 20 off-screen item views are cached.
        this.topSongRecyclerView.setHasFixedSize(true);
        this.topSongRecyclerView.setItemViewCacheSize(20);
        this.topSongRecyclerView.setDrawingCacheEnabled(true);
        this.topSongRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.topAlbumRecyclerView.setHasFixedSize(true);
        this.topAlbumRecyclerView.setItemViewCacheSize(20);
        this.topAlbumRecyclerView.setDrawingCacheEnabled(true);
        this.topAlbumRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Spinner shown in the artist image while the artist loads
        this.loaderDrawable = new CircularProgressDrawable(this);
        this.loaderDrawable.setStrokeWidth(7.0f);
        this.loaderDrawable.setCenterRadius(35.0f);
        this.loaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        this.loaderDrawable.start();
        // The spinner stays in the artist image until a callback puts the picture there.
        this.artistImage.setImageDrawable(this.loaderDrawable);
        StringBuilder artistUrlBuilder = new StringBuilder();
        artistUrlBuilder.append("https://api.deezer.com/artist/");
        artistUrlBuilder.append(this.artistId);
        String artistUrl = artistUrlBuilder.toString();
        Log.d("url", artistUrl);
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder(artistUrl);
        // One HIGH priority value is shared by all three requests, so none of them is queued ahead
        // of the others.
        Priority priority = Priority.HIGH;
        httpRequest.setPriority(priority);
        // The artist profile reply goes to ArtistDetailsLoadCallback.
        new ANRequest(httpRequest).getAsJSONObject(new ArtistDetailsLoadCallback(this));
        StringBuilder albumsUrlBuilder = new StringBuilder();
        albumsUrlBuilder.append("https://api.deezer.com/artist/");
        albumsUrlBuilder.append(this.artistId);
        albumsUrlBuilder.append("/albums");
        String albumsUrl = albumsUrlBuilder.toString();
        Log.d("fafasfas", albumsUrl);
        ANRequest.GetRequestBuilder httpRequest2 = new ANRequest.GetRequestBuilder(albumsUrl);
        httpRequest2.setPriority(priority);
        // The reply from the /albums URL is handed to ArtistTracksLoadCallback; follow this
        // pairing when changing either side.
        new ANRequest(httpRequest2).getAsJSONObject(new ArtistTracksLoadCallback(this));
        StringBuilder topUrlBuilder = new StringBuilder();
        topUrlBuilder.append("https://api.deezer.com/artist/");
        topUrlBuilder.append(this.artistId);
        // The limit caps the top list at 20 tracks.
        topUrlBuilder.append("/top?limit=20");
        String topUrl = topUrlBuilder.toString();
        Log.d("urlww", topUrl);
        ANRequest.GetRequestBuilder httpRequest3 = new ANRequest.GetRequestBuilder(topUrl);
        httpRequest3.setPriority(priority);
        // The reply from the /top URL is handed to ArtistAlbumsLoadCallback.
        new ANRequest(httpRequest3).getAsJSONObject(new ArtistAlbumsLoadCallback(this));
        // Attached after the requests are queued; since onCreate finishes before any input is
        // delivered, the user cannot tap back earlier.
        this.backButton.setOnClickListener(new ArtistDetailsBackListener(this));
    }

    @Override
    public void onBackPressed() {
        // Opens ChartActivity rather than popping the back stack; the fade is set after
        // startActivity because it applies to that launch, and finish removes this screen.
        startActivity(new Intent(this, ChartActivity.class));
        CustomIntent.customType(this, "fadein-to-fadeout");
        finish();
    }
}
