/*
 * Shows one album's details and song list, with the album chosen by the "id" string extra of the
 * launching Intent. onCreate reads that id, sets up the ad view, creates the empty songList, finds
 * every text and image view, puts a spinner in the album image and then requests the album from
 * the Deezer album endpoint. AlbumDetailsCallback receives the JSON together with this activity
 * and works through the public fields, which is why they are all exposed. A Handler and an
 * AlbumDetailsCoverLoader runnable are also kept on the activity for code that holds it. The back
 * key goes to ChartActivity.
 */
package com.pririvan.musicfinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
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

import app.adapters.AlbumAdapter;
import app.listeners.activity.AlbumDetailsAdListener;
import app.listeners.activity.AlbumDetailsBackListener;
import app.listeners.activity.AlbumDetailsCallback;
import app.listeners.activity.AlbumDetailsCoverLoader;
import app.listeners.activity.TrendingAlbumDetailsAdListener;
import app.model.ChartEntry;

import maes.tech.intentanim.CustomIntent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityTrendingAlbumDetails extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Adapter for the song list; not created here, so it stays null until code holding this
     * activity assigns it.
     */
    public AlbumAdapter songAdapter;
    public AppCompatImageView blurredSongImage;
    public ImageView backButton;
    public String albumId;
    public RoundedImageView albumImage;
    public AppCompatTextView albumLabel;
    public AppCompatTextView albumReleased;
    public AppCompatTextView albumTitle;
    public AppCompatTextView albumType;
    public CircularProgressDrawable loaderDrawable;
    public CircularProgressDrawable imageLoaderDrawable;
    /**
     * Holds the album's songs; made empty in onCreate before the request is sent.
     */
    public ArrayList<ChartEntry> songList;
    public AppCompatImageView songImage;
    public RecyclerView songRecyclerView;
    public AppCompatTextView totalCount;
    /**
     * Created on the main thread in onCreate, so it is bound to that thread's looper and anything
     * posted to it runs on the UI thread.
     */
    public Handler handler;
    /**
     * The cover loader is constructed with this activity and kept here; onCreate builds it but
     * does not schedule it.
     */
    public Runnable refreshRunnable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_trending);
        this.handler = new Handler();
        this.refreshRunnable = new AlbumDetailsCoverLoader(this);
        // Read before any view or request work because the request URL at the end of onCreate is
        // built from it.
        this.albumId = getIntent().getStringExtra("id");
        Log.d("id", this.albumId);
        e.f.a.a.e(this, TrendingAlbumDetailsAdListener.instance);
        List deviceIdList = new ArrayList();
        List<String> testDeviceIds = Arrays.asList(new String[]{"EACE5422635E69C8D3C863E13DC5BF48"});
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        e.f.a.a.g(new p_2(-1, -1, null, deviceIdList, null));
        AdView adView = findViewById(R.id.adView);
        adView.a(new e_2.a().a());
        adView.setAdListener(new AlbumDetailsAdListener(this));
        // Created before the request goes out so the callback always has a list to add songs to.
        this.songList = new ArrayList();
        this.songRecyclerView = findViewById(R.id.album_RecyclerView);
        // Fixed size lets RecyclerView skip remeasuring itself on item changes, and up to 20
        // off-screen song views stay cached.
        this.songRecyclerView.setHasFixedSize(true);
        this.songRecyclerView.setItemViewCacheSize(20);
        this.songRecyclerView.setDrawingCacheEnabled(true);
        this.songRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.songImage = findViewById(R.id.song_activity_image);
        this.blurredSongImage = findViewById(R.id.song_activity_image_blurry);
        this.totalCount = findViewById(R.id.totalCount);
        this.albumImage = findViewById(R.id.album_image);
        this.albumTitle = findViewById(R.id.album_title_big);
        this.albumLabel = findViewById(R.id.album_label);
        this.albumReleased = findViewById(R.id.album_released);
        this.albumType = findViewById(R.id.album_type);
        RecyclerView recyclerView = findViewById(R.id.albumRecyclerView);
        // Spinner shown in the album image while the album loads
        this.imageLoaderDrawable = new CircularProgressDrawable(this);
        this.imageLoaderDrawable.setStrokeWidth(7.0f);
        this.imageLoaderDrawable.setCenterRadius(35.0f);
        this.imageLoaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        this.imageLoaderDrawable.start();
        // The spinner occupies the album image until the callback places the real cover there.
        this.albumImage.setImageDrawable(this.imageLoaderDrawable);
        this.backButton = findViewById(R.id.Back);
        this.backButton.setOnClickListener(new AlbumDetailsBackListener(this));
        String url = "https://api.deezer.com/album/" + this.albumId;
        Log.d("urssl", url);
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder(url);
        httpRequest.setPriority(Priority.HIGH);
        // Asynchronous: onCreate returns before the album arrives, and only the callback fills the
        // text views and the song list.
        new ANRequest(httpRequest).getAsJSONObject(new AlbumDetailsCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Starts ChartActivity rather than returning through the back stack; the fade must be set
        // after startActivity, and finish stops this screen from remaining beneath it.
        startActivity(new Intent(this, ChartActivity.class));
        CustomIntent.customType(this, "fadein-to-fadeout");
        finish();
    }
}
