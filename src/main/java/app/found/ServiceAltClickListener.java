/*
 * Shared tap logic for BottomSheetFragment's service buttons; subclasses pass only the app name,
 * package and link prefix. The package is checked on every tap, so installing the app while the
 * fragment is open takes effect on the next tap.
 */
package app.found;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A service button of BottomSheetFragment: it opens the song in the service's app when that is
 * installed; otherwise it shows the install dialog with the store page.
 */
public class ServiceAltClickListener implements View.OnClickListener {
    public final BottomSheetFragment fragment;
    public final String appName;
    public final String packageName;
    public final String searchUrl;

    public ServiceAltClickListener(BottomSheetFragment fragment, String appName, String packageName, String searchUrl) {
        this.fragment = fragment;
        this.appName = appName;
        this.packageName = packageName;
        this.searchUrl = searchUrl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetFragment sheet = this.fragment;
        if (sheet.isAppInstalled(packageName, sheet.getActivity())) {
            // The title is encoded as one search value of the service's link.
            sheet.url = searchUrl + Uri.encode(sheet.songTitle);
            // setPackage limits the VIEW intent to the service's app. With prefix
            // "spotify:search:" and title "Hello", the link is "spotify:search:Hello".
            sheet.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sheet.url)).setPackage(packageName));
        } else {
            // The store link is built from the same package name that was checked.
            sheet.showInstallDialog(appName, "https://play.google.com/store/apps/details?id=" + packageName + "&hl=us");
        }
    }
}
