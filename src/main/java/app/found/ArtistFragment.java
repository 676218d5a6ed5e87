/*
 * Supplies the Spotify name, package and search scheme to ServiceAltClickListener's tap logic.
 */
package app.found;

/**
 * The Spotify button of BottomSheetFragment.
 */
public final class ArtistFragment extends ServiceAltClickListener {
    public ArtistFragment(BottomSheetFragment bottomSheetFragment) {
        super(bottomSheetFragment, "Spotify", "com.spotify.music", "spotify:search:");
    }
}
