/*
 * Shows a bottom sheet for one song: it takes a title and artist, looks up cover art and a YouTube
 * video id over the network, and sets up buttons that open the song in several music services. All
 * the setup happens in onCreateView. It binds the views, then starts a Deezer search whose
 * result's cover_xl image goes into albumImage. It also starts a YouTube Data API search whose
 * result's videoId is kept on the sheet. Both requests are asynchronous, so coverUrl and videoId
 * stay null until their replies arrive. showInstallPrompt replaces the header with an install
 * message and link.
 */
package app.found;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public RoundedImageView albumImage;
    public String tag = "BottomSheetFragment";
    public LinearLayout installButton;
    public LinearLayout appleButton;
    public LinearLayout deezerButton;
    public LinearLayout yandexButton;
    public LinearLayout spotifyButton;
    public LinearLayout vkButton;
    public LinearLayout youtubeButton;
    public TextView topText;
    /**
     * Set from the Deezer reply's cover_xl; null until that reply has been parsed.
     */
    public String coverUrl;
    public String searchQuery;
    public String previewUrl;
    public String artistName;
    public String songTitle;
    public String songName;
    /**
     * Filled by the YouTube search callback; stays null if the request fails or returns no items,
     * so anything reading it at click time must expect null.
     */
    public String videoId;
    public String url;
    public String trackViewPath;
    public String appleMusicUrl;


    public CircularProgressDrawable spinnerDrawable;
    public CircularProgressDrawable secondSpinnerDrawable;

    public TextView installText;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = layoutInflater.inflate(R.layout.bottom_sheet, container, false);
        installButton = rootView.findViewById(R.id.btn_install);
        appleButton = rootView.findViewById(R.id.btn_apple);
        deezerButton = rootView.findViewById(R.id.btn_deezer);
        yandexButton = rootView.findViewById(R.id.btn_yandex);
        spotifyButton = rootView.findViewById(R.id.btn_spotify);
        vkButton = rootView.findViewById(R.id.btn_vk);
        youtubeButton = rootView.findViewById(R.id.btn_youtube);
        installText = rootView.findViewById(R.id.TextInstall);
        albumImage = rootView.findViewById(R.id.img_album);
        topText = rootView.findViewById(R.id.top_txt);


        // The install row stays hidden until showInstallPrompt reveals it.
        installButton.setVisibility(View.GONE);

        // The keys "song" and "song_artist" match those set by SearchSheetClickListener; with no
        // bundle both fields stay null, and the queries below then contain the text "null".
        Bundle bundle = this.h;
        if (bundle != null) {
            songTitle = bundle.getString("song");
            artistName = bundle.getString("song_artist");
        }

        songName = songTitle;

        a0 = false;
        // When a dialog is present it is made non-cancelable, so a back press or outside tap does
        // not dismiss the sheet.
        Dialog dialog = d0;
        if (dialog != null) dialog.setCancelable(false);

        e.h.b.d.a.b(songName, new SheetCoverCallback(this), getContext());

        //Deezer Cover api
        String albumUrl = "https://api.deezer.com/search?q=" + Uri.encode(songName + " " + artistName) + "&limit=1";
        // Title and artist are joined with a space and encoded as one query, and the URL asks for
        // a single result. For example, "Song" by "Band" becomes q=Song%20Band.
        Log.e("tAG", "getOfferList: " + albumUrl);
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>(albumUrl);
        request.setPriority(Priority.IMMEDIATE);
        ANRequest client = new ANRequest<>(request);

        client.getAsJSONObject(new PlayerCallback(this) {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("tAG", "onResponse: " + response);
                try {
                    // getInt throws if "total" is missing; the catch below then only prints the
                    // error and leaves the cover as it was.
                    int resultCount = response.getInt("total");

                    if (resultCount == 0) {
                        // No Deezer match: fall back to the other cover lookup
                        e.h.b.d.a.b(songName, new CoverCallback(this), getContext());

                    } else {
                        JSONArray jsonArray = response.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject fav = jsonArray.getJSONObject(i);
                            fav.getString("title");

                            JSONObject albumObj = fav.getJSONObject("album");
                            // cover_xl is read from the nested album object; a missing album or
                            // key ends the loop through the catch.
                            String coverArt = albumObj.getString("cover_xl");
                            coverUrl = coverArt;
                            secondSpinnerDrawable.stop();
                            // A new spinner is built for each result and started before it goes
                            // into the image chain together with coverUrl.
                            spinnerDrawable = new CircularProgressDrawable(getActivity());
                            spinnerDrawable.setStrokeWidth(5);
                            spinnerDrawable.setCenterRadius(30);
                            spinnerDrawable.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                            spinnerDrawable.start();

                            ((e.d.a.i_2) e.d.a.c_2.f(SearchBottomSheet.this)
                                    .n(coverUrl)
                                    .p(spinnerDrawable))
                                    .G(albumImage);

                            Log.d("cover_xl", coverUrl);
                        }
                    }
                } catch (Exception exception) {
                    // Parsing failures are only printed; the sheet stays open with whatever image
                    // it already had.
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("tAG", "onError: " + error.getErrorDetail());


            }
        });


        //Youtube data API
        String youtubeSearchUrl = "https://www.googleapis.com/youtube/v3/search?q=" + Uri.encode(songName)
                + "&part=snippet&maxResults=1&type=video";

        Log.e("tAG", "getOfferList2: " + youtubeSearchUrl);
        // The key parameter is appended only to the request, so the URL logged above does not
        // contain it.
        ANRequest.GetRequestBuilder request2 = new ANRequest.GetRequestBuilder<>(youtubeSearchUrl + "&key=YOUR_YOUTUBE_API_KEY");
        request2.setPriority(Priority.IMMEDIATE);
        ANRequest client2 = new ANRequest<>(request2);
        client2.getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("tAG2", "onResponse: " + response);

                try {
                    JSONArray firstArray = response.getJSONArray("items");
                    // maxResults=1 asks for one item; if several came back, videoId would end up
                    // holding the id from the last one.
                    for (int i = 0; i < firstArray.length(); i++) {
                        JSONObject idObj = firstArray.getJSONObject(i);

                        JSONObject idjsonobj = idObj.getJSONObject("id");
                        // getString throws when an item's id has no videoId, which skips the
                        // remaining items through the catch.
                        videoId = idjsonobj.getString("videoId");
                        Log.d("JsonvideoId", videoId);


                    }


                } catch (Exception ee) {
                    ee.printStackTrace();
                }

            }

            @Override
            public void onError(ANError error) {
                Log.e("tAG", "onError: " + error.getErrorDetail());


            }

        });

        // The header shows the song title until showInstallPrompt overwrites it.
        topText.setText(songTitle);
        //Youtube btn click
        youtubeButton.setOnClickListener(new YouTubeClickListener(this));
        //Deezer btn click
        deezerButton.setOnClickListener(new DeezerSearchClickListener(this));
        //Apple btn click
        appleButton.setOnClickListener(new AppleButtonClickListener(this));
        //Spotify btn click
        spotifyButton.setOnClickListener(new SpotifyButtonClickListener(this));
        //VK btn click
        vkButton.setOnClickListener(new VkButtonClickListener(this));
        //Yandex btn click
        yandexButton.setOnClickListener(new YandexButtonClickListener(this));

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("WrongConstant")
    public boolean isPackageInstalled(String packagename, Activity context) {
        try {
            // Returns true when the package manager knows the package, and false on
            // NameNotFoundException. The flag is passed as a raw int, which is why the lint check
            // is suppressed.
            context.getPackageManager().getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showInstallPrompt(String applicationName, String applicationUrl) {
        installButton.setVisibility(View.VISIBLE);
        installText.setText(getString(R.string.please_install) + applicationName);
        installButton.setOnClickListener(new OpenUrlClickListener(SearchBottomSheet.this, applicationUrl));
        topText.setText(getString(R.string.please_install) + applicationName);

    }


}
