/*
 * Supplies Spotify's name, package and search scheme to ServiceButtonClickListener's tap logic.
 */
package app.found;

/**
 * The Spotify button of SearchBottomSheet.
 */
public final class SpotifyButtonClickListener extends ServiceButtonClickListener {
    public SpotifyButtonClickListener(SearchBottomSheet searchBottomSheet) {
        super(searchBottomSheet, "Spotify", "com.spotify.music", "spotify:search:");
    }
}
