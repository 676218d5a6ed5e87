package app.found;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AppleMusicLookup implements JSONObjectRequestListener {
    public final SearchBottomSheet player;

    public AppleMusicLookup(SearchBottomSheet searchBottomSheet) {
        player = searchBottomSheet;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            // A resultCount of 0 does nothing, so the sheet stays open; a missing key throws
            // JSONException and goes to the catch.
            if (jSONObject.getInt("resultCount") != 0) {
                SearchBottomSheet searchBottomSheet = player;
                searchBottomSheet.trackViewPath = jSONObject.getJSONArray("results").getJSONObject(0).getString("trackViewUrl").replace("https://", "");
                player.appleMusicUrl = "apple-music://" + player.trackViewPath;
                player.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(player.appleMusicUrl)));
                player.dismiss();
            }
        } catch (JSONException exception) {
            Log.d("XXX", exception.getLocalizedMessage());
        }
    }

    @Override
    public void onError(ANError error) {
        String string = player.tag;
        StringBuilder sb = new StringBuilder();
        sb.append("onError: ");
        sb.append(error.getErrorDetail());
        Log.e(string, sb.toString());
    }
}
