/*
 * Builds the sheet of six service buttons for the current song, reading the title and artist from
 * the "SongTitle" preferences. Each button gets a listener built with this fragment, so the
 * listeners can read the fragment's public fields. A YouTube search runs in the background, and
 * its video id lands in videoId when the answer arrives. The fragment also offers an install
 * prompt for a given package and a check for whether a package is installed.
 */
package app.found;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class BottomSheetFragment extends Fragment {
    public String appleUrl;
    public String titleWithoutSlash;
    public String videoId;
    public String url;
    public LinearLayout appleButton;
    public LinearLayout deezerButton;
    public LinearLayout vkButton;
    public LinearLayout spotifyButton;
    public LinearLayout yandexButton;
    public LinearLayout youtubeButton;
    public View rootView;
    public String songTitle;
    public String songArtist;
    public TextView titleView;
    public TextView artistView;
    /**
     * Holds the dialog last built by showInstallDialog, and stays null until that method runs.
     */
    public d.a.a.f_2 installDialog;
    public String tag = "BottomSheetFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.pririvan.musicfinder.R.layout.fragment_found_available, container, false);
        appleButton = rootView.findViewById(com.pririvan.musicfinder.R.id.btn_apple);
        deezerButton = rootView.findViewById(com.pririvan.musicfinder.R.id.btn_deezer);
        youtubeButton = rootView.findViewById(com.pririvan.musicfinder.R.id.btn_youtube);
        yandexButton = rootView.findViewById(com.pririvan.musicfinder.R.id.btn_yandex);
        spotifyButton = rootView.findViewById(com.pririvan.musicfinder.R.id.btn_spotify);
        vkButton = rootView.findViewById(com.pririvan.musicfinder.R.id.btn_vk);
        SharedPreferences BottomsheetPref = getContext().getSharedPreferences("SongTitle", Context.MODE_PRIVATE);
        // The title falls back to a single space and the artist to an empty string, so neither
        // value is ever null.
        songTitle = BottomsheetPref.getString("song_title", " ");
        songArtist = BottomsheetPref.getString("song_artist", "");
        titleView = rootView.findViewById(com.pririvan.musicfinder.R.id.SongTitle);
        artistView = rootView.findViewById(com.pririvan.musicfinder.R.id.SongArtist);
        titleView.setText(songTitle);
        artistView.setText(songArtist);

        // Slashes and newlines become spaces, so "A/B\nC" turns into "A B C".
        titleWithoutSlash = songTitle.replace("/", " ")
                .replace("\n", " ");
        final String tag = "tAG";
        // The title is URL-encoded, and maxResults=1 keeps the answer to at most one item.
        String SEARCH_URL = "https://www.googleapis.com/youtube/v3/search?q=" + Uri.encode(songTitle) + "&part=snippet&maxResults=1&type=video&key=YOUR_YOUTUBE_API_KEY";
        // the API key is kept out of the log
        Log.e(tag, "getOfferList2: " + SEARCH_URL.substring(0, SEARCH_URL.lastIndexOf("&key=")));
        ANRequest.GetRequestBuilder getOfferList = new ANRequest.GetRequestBuilder<>(SEARCH_URL);
        getOfferList.setPriority(Priority.IMMEDIATE);

        // The request runs asynchronously, so videoId stays null until onResponse runs, and it
        // stays null for good if the request fails.
        new ANRequest<>(getOfferList).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String tagX = tag + "2";
                Log.e(tagX, "onResponse: " + jsonObject);
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    // Each item overwrites videoId, so the last item wins. An item without
                    // id.videoId throws, which stops the loop, and the exception is only printed.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("id");
                        videoId = jsonObject2.getString("videoId");
                        Log.d("JsonvideoId", videoId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("tAG", "onError: " + error.getErrorDetail());
            }
        });

        youtubeButton.setOnClickListener(new YouTubeAltClickListener(this));

        deezerButton.setOnClickListener(new DeezerSearchAltClickListener(this));

        appleButton.setOnClickListener(new AppleMusicAltClickListener(this));

        spotifyButton.setOnClickListener(new ArtistFragment(this));

        vkButton.setOnClickListener(new SongFragment(this));

        yandexButton.setOnClickListener(new YandexClickListener(this));
        return rootView;
    }

    /**
     * Builds a dialog that can't be cancelled and appends packageName to the please_install text.
     * One handler is Dialog::dismiss, and the other is an IntentDialogCallback holding this
     * fragment and dest.
     */
    @SuppressLint("SetTextI18n")
    public void showInstallDialog(final String packageName, final String dest) {
        installDialog = new d.a.a.f_2(getActivity(), 1);
        installDialog.setCancelable(false);
        installDialog.f(getContext().getString(com.pririvan.musicfinder.R.string.dialog_error));
        installDialog.e(getString(com.pririvan.musicfinder.R.string.please_install) + packageName);
        String confirmText = getContext().getString(com.pririvan.musicfinder.R.string.install_now);
        installDialog.t = confirmText;
        // The confirm text is stored in t and is also set directly on F whenever F already exists.
        Button confirmButton = installDialog.F;
        if (confirmButton != null && confirmText != null) {
            confirmButton.setText(confirmText);
        }
        installDialog.d(getContext().getString(com.pririvan.musicfinder.R.string.not_now));

        installDialog.K = Dialog::dismiss;
        installDialog.L = new IntentDialogCallback(this, dest);
        installDialog.show();
    }

    /**
     * Returns true only when getPackageInfo finds the package, and false when it throws
     * NameNotFoundException. The flag argument does not change this yes-or-no answer.
     */
    @SuppressLint("WrongConstant")
    public boolean isAppInstalled(String packageName, Activity activity) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
