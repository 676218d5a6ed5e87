/*
 * Looks up a video for the song named by the hosting activity with one YouTube Data API search
 * that asks for one video result. It shows the video's title and high thumbnail in a card. The
 * response listener is an anonymous subclass of SongSource built with this fragment. It fills
 * titleView, starts a spinning placeholder, hands the thumbnail URL and placeholder to e.d.a calls
 * that target thumbnailView, and sets a YoutubeClickListener on the card. videoId and videoTitle
 * are kept in fields, and the last item read overwrites earlier ones.
 */
package app.ui.tracks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class YoutubeHomeFragment extends Fragment {
    public View rootView;

    public RoundedImageView thumbnailView;
    /**
     * videoId and videoTitle are set only in the response handler and stay null until a result is
     * parsed.
     */
    public String videoTitle, videoId, trackName, artistName;
    public TextView titleView;
    public RelativeLayout containerLayout;
    public CircularProgressDrawable loadingDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_youtube_home, container, false);
        //region intent
        ActivityTrendingTracksDetails activity = (ActivityTrendingTracksDetails) getActivity();
        trackName = activity.savedTitle;
        artistName = activity.savedArtist;


        Log.e("myDataFromActivity", trackName + artistName);
        //endregion

        containerLayout = rootView.findViewById(R.id.ytRel);
        titleView = rootView.findViewById(R.id.YtTitle);
        thumbnailView = rootView.findViewById(R.id.ytCoverImage);


        // The query is the title and artist joined by a space and encoded, the same way
        // LyricsFragment builds its search. maxResults=1 with type=video asks for a single video.
        String urlYoutube = "https://www.googleapis.com/youtube/v3/search?q=" + Uri.encode(trackName + " " + artistName) + "&part=snippet&maxResults=1&type=video&key=YOUR_YOUTUBE_API_KEY";

        Log.e("tAG", "getOfferList2: " + urlYoutube);
        ANRequest.GetRequestBuilder<?> youtube_info = new ANRequest.GetRequestBuilder<>(urlYoutube);
        youtube_info.setPriority(Priority.IMMEDIATE);

        new ANRequest<>(youtube_info).getAsJSONObject(new SongSource(this) {
            @Override
            public void onError(ANError httpError) {
                Log.e("tAG", "onError: " + httpError.getErrorDetail());
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("tAG2", "onResponse: " + response);
                try {

                    // A reply without items throws to the catch and leaves the card unfilled. An
                    // empty items array skips the loop, so the card gets no click listener.
                    JSONArray arr = response.getJSONArray("items");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        JSONObject id_obj = obj.getJSONObject("id");
                        videoId = id_obj.getString("videoId");
                        JSONObject infoObj = obj.getJSONObject("snippet");
                        videoTitle = infoObj.getString("title");
                        // The title is shown before the thumbnail keys are read, so it stays
                        // visible even if those reads throw.
                        titleView.setText(videoTitle);

                        JSONObject thumbnailObj = infoObj.getJSONObject("thumbnails");
                        // Only the high size is read; if it is missing, getJSONObject throws and
                        // the rest of that item is skipped.
                        JSONObject highResObj = thumbnailObj.getJSONObject("high");
                        String artwork_url = highResObj.getString("url");

                        // A fresh placeholder is built for each item, with a 5 px stroke, a 30 px
                        // radius and colorAccent, and it is started before use.
                        CircularProgressDrawable drawable = new CircularProgressDrawable(YoutubeHomeFragment.this.getActivity());
                        loadingDrawable = drawable;
                        drawable.setStrokeWidth(5.0f);
                        loadingDrawable.setCenterRadius(30.0f);
                        loadingDrawable.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                        loadingDrawable.start();
                        Context context = getContext();
                        // Throws if the fragment has detached before the reply arrives; the catch
                        // below only prints it.
                        Objects.requireNonNull(context);
                        e.d.a.i_2 requestBuilder = (e.d.a.i_2) e.d.a.c_2.e(context).n(artwork_url).p(loadingDrawable);
                        requestBuilder.G(thumbnailView);

                        // Inside the anonymous listener, this is the SongSource subclass and not
                        // the fragment, so YoutubeClickListener receives the listener object. The
                        // listener is reset for each item, so the last item's listener is the one
                        // that stays.
                        containerLayout.setOnClickListener(new YoutubeClickListener(this));

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        });


        return rootView;

    }


}
