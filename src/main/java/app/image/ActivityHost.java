/*
 * Runs the update check in two steps. doInBackground downloads the store page for this package and
 * pulls out the version text with a regex. onPostExecute, back on the main thread, compares that
 * text with the installed versionName. It shows a non-cancellable update dialog only when the
 * store version is newer. Any failure yields null, and null means no dialog.
 */
package app.image;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.util.HttpUtils;

import com.pririvan.musicfinder.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Update check: reads the version the store page publishes for this package and, when it is newer
 * than the installed one, offers the update.
 */
public class ActivityHost extends AsyncTask<Void, Void, String> {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String doInBackground(Void... params) {
        try {
            String page = HttpUtils.fetch("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&hl=en");
            // The group takes the text after the softwareVersion attribute up to the next tag or
            // whitespace; a page without it gives null.
            Matcher matcher = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<\\s]+)").matcher(page);
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            Log.e("ActivityHost", "version check failed", e);
            return null;
        }
    }

    @Override
    public void onPostExecute(String storeVersion) {
        try {
            String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // No dialog is shown when the activity is already finishing.
            if (storeVersion == null || activity.isFinishing() || !isNewer(storeVersion, installed)) return;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.P.mTitle = activity.getString(R.string.app_name);
        builder.P.mMessage = activity.getString(R.string.update_available);
        builder.P.mCancelable = false;
        // The dialog cannot be cancelled, so the update button is its only way out.
        builder.setPositiveButton(activity.getString(R.string.update_now), new MarketClickListener(this));
        builder.create().show();
    }

    /**
     * Compares dotted versions part by part, so "1.10" is newer than "1.9".
     */
    public static boolean isNewer(String version, String than) {
        // Example: "1.10" against "1.9" compares 1 with 1, then 10 with 9, giving true. "1.2"
        // against "1.2.0" pads the missing part with 0, ends equal and gives false.
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = part(a, i), y = part(b, i);
            if (x != y) return x > y;
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        // Non-digits are stripped, so "3b" counts as 3, and "beta" or a missing part counts as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
