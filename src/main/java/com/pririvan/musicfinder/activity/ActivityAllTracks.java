/*
 * Presents a list of tracks fetched from the Deezer chart endpoint. onCreate sets the back
 * listener, prepares the ad view and its listener, starts a spinning loader, tunes the
 * RecyclerView and sends one asynchronous GET. The JSON answer is passed to AllTracksCallback
 * along with this activity, so that callback can reach the public trackList, trackAdapter,
 * trackRecyclerView and loader fields. The system back key leads to ChartActivity with a fade, and
 * this screen is finished.
 */
package com.pririvan.musicfinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.google.android.gms.ads.AdView;
import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.R;

import e.h.b.c.a.e_2;
import e.h.b.c.a.p_2;

import app.listeners.activity.AllTracksAdListener;
import app.listeners.activity.AllTracksAdViewListener;
import app.listeners.activity.AllTracksBackListener;
import app.listeners.activity.AllTracksCallback;
import app.model.DownloadInfo;
import app.ui.listeners.TracksAdapter;

import maes.tech.intentanim.CustomIntent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityAllTracks extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public CircularProgressDrawable loaderDrawable;
    public ImageView loaderView;
    /**
     * Made empty in onCreate before the request, so the callback can fill it whenever the reply
     * arrives; this class itself never adds to it.
     */
    public ArrayList<DownloadInfo> trackList;
    public RecyclerView trackRecyclerView;
    public TracksAdapter trackAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_track);
        this.backButton = findViewById(R.id.Back);
        this.backButton.setOnClickListener(new AllTracksBackListener(this));
        e.f.a.a.e(this, AllTracksAdListener.instance);
        // The one fixed id is copied into a new mutable list; after the clear and null check that
        // list contains only it.
        List<String> testDeviceIds = Arrays.asList(new String[]{"EACE5422635E69C8D3C863E13DC5BF48"});
        List deviceIdList = new ArrayList();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        e.f.a.a.g(new p_2(-1, -1, null, deviceIdList, null));
        AdView adView = findViewById(R.id.adView);
        adView.a(new e_2.a().a());
        adView.setAdListener(new AllTracksAdViewListener(this));
        this.loaderView = findViewById(R.id.loader);
        // Built before the request is queued, since the response may be delivered at any point
        // afterwards.
        this.trackList = new ArrayList();
        // Spinner shown in the loader view while the chart loads
        this.loaderDrawable = new CircularProgressDrawable(this);
        this.loaderDrawable.setStrokeWidth(7.0f);
        this.loaderDrawable.setCenterRadius(35.0f);
        this.loaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        this.loaderDrawable.start();
        this.loaderView.setImageDrawable(this.loaderDrawable);
        this.trackRecyclerView = findViewById(R.id.allTrackRecyclerView);
        // With a fixed size RecyclerView need not remeasure itself when items change; keeping 20
        // off-screen views cached avoids rebinding them when the user scrolls back.
        this.trackRecyclerView.setHasFixedSize(true);
        this.trackRecyclerView.setItemViewCacheSize(20);
        this.trackRecyclerView.setDrawingCacheEnabled(true);
        this.trackRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // At most 50 chart entries are requested; the album and artist lists send the identical
        // URL, and the callback receives the whole JSON object.
        String url = "https://api.deezer.com/chart?limit=50";
        ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder(url);
        httpRequest.setPriority(Priority.HIGH);
        // Runs asynchronously, so onCreate returns at once and the spinner keeps turning until the
        // callback takes over.
        new ANRequest(httpRequest).getAsJSONObject(new AllTracksCallback(this));
    }

    @Override
    public void onBackPressed() {
        // ChartActivity is started anew rather than returned to through the back stack; the fade
        // call comes after startActivity because it applies to that launch, and finish drops this
        // screen.
        startActivity(new Intent(this, ChartActivity.class));
        CustomIntent.customType(this, "fadein-to-fadeout");
        finish();
    }
}
