/*
 * Only stores the fragment reference it is given and has no behaviour of its own.
 */
package app.found;

/**
 * Holds the fragment whose video YouTubeHolderClickListener opens.
 */
public final class RecognitionResultHolder {
    public final BottomSheetFragment fragment;

    public RecognitionResultHolder(BottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
