package app.found;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetAppleLookup implements JSONObjectRequestListener {
    public final BottomSheetFragment sheet;

    public BottomSheetAppleLookup(BottomSheetFragment bottomSheetFragment) {
        sheet = bottomSheetFragment;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            if (jSONObject.getInt("resultCount") != 0) {
                // Overwrites the fragment's slash-free title field with the scheme-less link, so
                // after a hit that field no longer holds the title.
                sheet.titleWithoutSlash = jSONObject.getJSONArray("results").getJSONObject(0).getString("trackViewUrl").replace("https://", "");
                sheet.appleUrl = "apple-music://" + sheet.titleWithoutSlash;
                sheet.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sheet.appleUrl)));
            }
        } catch (JSONException exception) {
            Log.d("XXX", exception.getLocalizedMessage());
        }
    }

    @Override
    public void onError(ANError error) {
        String tag = sheet.tag;
        Log.e(tag, "onError: " + error.getErrorDetail());
    }
}
