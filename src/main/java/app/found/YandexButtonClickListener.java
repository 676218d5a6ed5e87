/*
 * Supplies the Yandex name, package and search link to ServiceButtonClickListener's tap logic.
 */
package app.found;

/**
 * The Yandex button of SearchBottomSheet.
 */
public final class YandexButtonClickListener extends ServiceButtonClickListener {
    public YandexButtonClickListener(SearchBottomSheet searchBottomSheet) {
        super(searchBottomSheet, "Yandex", "ru.yandex.music", "https://music.yandex.ru/search?text=");
    }
}
