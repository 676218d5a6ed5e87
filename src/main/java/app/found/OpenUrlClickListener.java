/*
 * On click, starts a VIEW intent for the URL string given at construction, launched from the
 * SearchBottomSheet.
 */
package app.found;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final SearchBottomSheet player;
    public final String url;

    public OpenUrlClickListener(SearchBottomSheet playerBottomSheet, String fullString) {
        player = playerBottomSheet;
        url = fullString;
    }

    @Override
    public final void onClick(View view) {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        player.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
