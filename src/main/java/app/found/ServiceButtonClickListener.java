package app.found;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * A service button of SearchBottomSheet: it opens the song in the service's app when that is
 * installed, and closes the sheet; otherwise it shows the install prompt with the store page.
 */
public class ServiceButtonClickListener implements View.OnClickListener {
    public final SearchBottomSheet bottomSheet;
    public final String appName;
    public final String packageName;
    public final String searchUrl;

    public ServiceButtonClickListener(SearchBottomSheet bottomSheet, String appName, String packageName, String searchUrl) {
        this.bottomSheet = bottomSheet;
        this.appName = appName;
        this.packageName = packageName;
        this.searchUrl = searchUrl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchBottomSheet sheet = this.bottomSheet;
        if (sheet.isPackageInstalled(packageName, sheet.j())) {
            try {
                // The decoded title is encoded again as one search value of the service's link.
                sheet.url = searchUrl + Uri.encode(URLDecoder.decode(sheet.songTitle, "UTF-8"));
                sheet.j().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sheet.url)).setPackage(packageName));
                sheet.o0();
            } catch (UnsupportedEncodingException unused) {
                Log.d("XXX", "ignored");
            }
        } else {
            sheet.showInstallPrompt(appName, "https://play.google.com/store/apps/details?id=" + packageName + "&hl=us");
        }
    }
}
