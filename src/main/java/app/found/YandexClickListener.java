/*
 * Supplies the Yandex name, package and search link to ServiceAltClickListener's tap logic.
 */
package app.found;

/**
 * The Yandex button of BottomSheetFragment.
 */
public final class YandexClickListener extends ServiceAltClickListener {
    public YandexClickListener(BottomSheetFragment bottomSheetFragment) {
        super(bottomSheetFragment, "Yandex", "ru.yandex.music", "https://music.yandex.ru/search?text=");
    }
}
