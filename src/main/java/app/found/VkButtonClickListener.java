/*
 * Supplies VK's name, package and search link to ServiceButtonClickListener's tap logic.
 */
package app.found;

/**
 * The VK button of SearchBottomSheet.
 */
public final class VkButtonClickListener extends ServiceButtonClickListener {
    public VkButtonClickListener(SearchBottomSheet searchBottomSheet) {
        super(searchBottomSheet, "VK", "com.vkontakte.android", "https://vk.com/audio?q=");
    }
}
