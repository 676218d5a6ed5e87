/*
 * Shows one track's detail screen: a cover image with a loading placeholder, and a five-page
 * swipeable pager (song, lyrics, video, artist, album) under a tab strip. onCreate reads the
 * track's title, artist, album id, artist id and cover URL from the launching intent into public
 * fields and keeps copies in the saved fields. It then sets up the banner ad, the pager and the
 * cover load. Page changes toggle a swipe hint box and a blurred image, and the hint box slides in
 * and then shakes its arrow. Back opens the chart screen and finishes this one.
 */
package com.pririvan.musicfinder.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.R;
import app.listeners.activity.TrackDetailsAdListener;
import app.listeners.activity.TrackDetailsAdViewListener;
import app.listeners.activity.TrackDetailsBackListener;
import app.listeners.activity.TracksDetailsCoverLoader;
import app.ui.tracks.AlbumFragment;
import app.ui.tracks.ArtistTrendingFragment;
import app.ui.tracks.FoundHomeFragment;
import app.ui.tracks.LyricsFragment;
import app.ui.tracks.YoutubeHomeFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import maes.tech.intentanim.CustomIntent;

import java.util.Arrays;
import java.util.List;

public class ActivityTrendingTracksDetails extends AppCompatActivity {
    public AppCompatImageView coverImage,loaderImage;
    public AppCompatImageView blurryImage;
    public AppCompatImageView slideArrow;
    public LinearLayoutCompat slideBox;
    /**
     * Created in onCreate on the main thread, so tasks posted to it run on the main thread.
     */
    public Handler handler;
    /**
     * Runnable posted once the cover image has loaded.
     */
    public Runnable hideLoaderTask;
    /**
     * Values from the launching intent; each is null when its extra is absent.
     */
    public String albumId,artistId,title,artist,coverUrl;
    /**
     * Copies taken right after the intent is read; onCreate never assigns them again.
     */
    public String savedTitle,savedArtist,savedAlbumId,savedArtistId;
    public CircularProgressDrawable blurLoaderDrawable;
    public CircularProgressDrawable loaderDrawable;
    public ImageView backButton;
    /**
     * Position of the first page, Song.
     */
    public static final int DEFAULT_INDEX = 0;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_tracks_details);

        Intent intent = getIntent();
        intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        albumId = intent.getStringExtra("albumID");
        artistId = intent.getStringExtra("artistID");
        artist = intent.getStringExtra("artist");
        coverUrl = intent.getStringExtra("coverIMG");

        savedTitle=title;
        savedArtist=artist;
        savedAlbumId=albumId;
        savedArtistId=artistId;

        e.f.a.a.e(this, TrackDetailsAdListener.instance);

        List<String> testDeviceIds = Arrays.asList("EACE5422635E69C8D3C863E13DC5BF48");
        // Same ad test-device configuration as on the search screen.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        e.f.a.a.g(configuration);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new TrackDetailsAdViewListener(this));

        loaderImage = findViewById(R.id.loaderFoundActivity);
        slideBox = findViewById( R.id.song_activity_swipe_box);
        slideArrow = findViewById( R.id.song_activity_swipe_box_arrow);
        Log.d("SSsadasSSS", coverUrl);

        handler = new Handler();
        hideLoaderTask = new TracksDetailsCoverLoader(this);



        // Screen-level spinner, started here and stopped further down in this same method.
        loaderDrawable = new CircularProgressDrawable(this);
        loaderDrawable.setStrokeWidth(7f);
        loaderDrawable.setCenterRadius(35f);
        loaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        loaderDrawable.start();
        loaderImage.setImageDrawable(loaderDrawable);

        coverImage = findViewById(R.id.song_activity_image);
        blurryImage = findViewById(R.id.song_activity_image_blurry);

        backButton = findViewById(R.id.Back);


        backButton.setOnClickListener(new TrackDetailsBackListener(this));


        FragmentManager fragmentManager = getSupportFragmentManager();
        e.h.b.d.a.a(this);


        // The page order fixes the positions that onPageSelected tests: Song 0, Lyrics 1, Video 2,
        // Artist 3, Album 4. Each page is full width (1.0f) and starts with an empty argument
        // bundle.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of(getString(R.string.song),1.0f, FoundHomeFragment.class,  new Bundle()));
        pages.add(FragmentPagerItem.of(getString(R.string.lyrics),1.0f, LyricsFragment.class,  new Bundle()));
        pages.add(FragmentPagerItem.of(getString(R.string.video),1.0f,  YoutubeHomeFragment.class,  new Bundle()));
        pages.add(FragmentPagerItem.of(getString(R.string.artist),1.0f, ArtistTrendingFragment.class,  new Bundle()));
        pages.add(FragmentPagerItem.of(getString(R.string.album),1.0f, AlbumFragment.class,  new Bundle()));


        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentManager,pages);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // Keeps two pages alive on each side of the current one: on Song, Lyrics and Video are
        // built in advance, and on Video all five pages are live.
        viewPager.setOffscreenPageLimit( 2 );
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager( viewPager );
        // The box is shown and its slide-in set here for the first page, because the listener
        // added below is not called for the page shown at start.
        slideBox.setVisibility(View.VISIBLE);
        slideBox.setAnimation( createSlideAnimation());
        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 2 change anything; on Artist or Album the views keep the
                // state left by the last of those, so going from Video to Artist keeps the box
                // hidden.
                if (position ==DEFAULT_INDEX){
                    slideBox.setVisibility(View.VISIBLE);
                    slideBox.setAnimation( createSlideAnimation());
                    blurryImage.setVisibility(View.GONE);
                } else if (position ==1){
                    slideBox.setVisibility(View.VISIBLE);
                    blurryImage.setVisibility(View.VISIBLE);
                } else if (position ==2){
                    // Video hides the hint box but leaves the blurred image as it was: shown when
                    // reached from Lyrics, hidden when reached straight from Song.
                    slideBox.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        } );
        // Thinner and smaller than the screen loader (stroke 5 and radius 30 against 7 and 35),
        // and started before the cover request that uses it.
        blurLoaderDrawable = new CircularProgressDrawable(this);
        blurLoaderDrawable.setStrokeWidth(5f);
        blurLoaderDrawable.setCenterRadius(30f);
        blurLoaderDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.bodyColor));
        blurLoaderDrawable.start();
        // The cover's own placeholder spinner takes over, so the screen's loader goes.
        loaderDrawable.stop();
        loaderImage.setVisibility(View.GONE);


        // The listener below learns the outcome of the cover load before the image is set on
        // coverImage.
        Glide.with(this)
                .load( coverUrl )
                .diskCacheStrategy( DiskCacheStrategy.c )
                .p(blurLoaderDrawable)
                .H(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Posted with a 1 ms delay, so the task runs on a later pass of the main
                        // loop, after Glide has finished this callback and set the image.
                        handler.postDelayed(hideLoaderTask, 1);
                        // Returning false lets Glide go on and set the drawable on coverImage
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling of the
                        // target; the loader task is not posted on this path.
                        return false;
                    }
                })
                .into(coverImage);

    }

    @Override
    public void onBackPressed() {
        // Back opens the chart screen, whichever screen started this one, and finishes this
        // activity with a fade.
        Intent intent = new Intent(ActivityTrendingTracksDetails.this,ChartActivity.class);
        startActivity(intent);
        CustomIntent.customType(ActivityTrendingTracksDetails.this, "fadein-to-fadeout");

        finish();
    }
    /**
     * Builds a new slide-in animation on each call. The box starts one parent width to the right
     * (fromX 1.0 relative to the parent) and moves to its laid-out place over 500 ms, speeding up
     * as it goes, while Y stays fixed. When the slide ends, the arrow inside the box plays the
     * shake animation from resources. Because a fresh instance is made each time, every return to
     * the first page replays it from the start.
     */
    public final Animation createSlideAnimation() {
        TranslateAnimation slide = new TranslateAnimation( TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f );
        slide.setDuration(500);
        slide.setInterpolator(new AccelerateInterpolator());
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // shake animation
                Animation shake = AnimationUtils.loadAnimation(ActivityTrendingTracksDetails.this, R.anim.shake_swipe);
                shake.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The shake runs on the arrow alone, once the box has arrived.
                slideArrow.startAnimation(shake);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return slide;
    }
}
