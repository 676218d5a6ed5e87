/*
 * Shared tap logic for SearchBottomSheet's service buttons; subclasses pass only the app name,
 * package and link prefix. Unlike ServiceAltClickListener, it starts the link from the sheet's
 * activity and dismisses the sheet afterwards.
 */
package app.found;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        if (sheet.isPackageInstalled(packageName, sheet.getActivity())) {
            // The title is encoded as one search value of the service's link.
            sheet.url = searchUrl + Uri.encode(sheet.songTitle);
            sheet.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sheet.url)).setPackage(packageName));
            // The sheet closes only after the link was started; on the install path it stays open.
            sheet.dismiss();
        } else {
            sheet.showInstallPrompt(appName, "https://play.google.com/store/apps/details?id=" + packageName + "&hl=us");
        }
    }
}
