/*
 * Supplies VK's name, package and search link prefix to ServiceAltClickListener's tap logic.
 */
package app.found;

/**
 * The VK button of BottomSheetFragment.
 */
public final class SongFragment extends ServiceAltClickListener {
    public SongFragment(BottomSheetFragment bottomSheetFragment) {
        super(bottomSheetFragment, "VK", "com.vkontakte.android", "https://vk.com/audio?q=");
    }
}
