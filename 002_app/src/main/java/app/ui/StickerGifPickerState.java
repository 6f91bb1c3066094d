/*
 * Creates the initial sticker and GIF picker states and wraps each in a mutable holder paired with
 * a flow built from that holder.
 */
package app.ui;

public final class StickerGifPickerState {
    public final MutableStateHolder gifState;
    public final StateFlow2 gifStateFlow;
    public final MutableStateHolder stickerState;
    public final StateFlow2 stickerStateFlow;

    public StickerGifPickerState() {
        AssetPickerState assetPickerState = new AssetPickerState(0);
        // One INITIAL value seeds both visibility and networkRequestStatus, and search starts in
        // the sticker, emoji and GIF mode with the page indicator and recent section off.
        Integer num = IntegerStates.INITIAL;
        assetPickerState.visibility = num;
        PickerSearchMode searchMode = PickerSearchMode.STICKER_EMOJI_AND_GIFS;
        assetPickerState.searchMode = searchMode;
        assetPickerState.networkRequestStatus = num;
        assetPickerState.shouldShowPageIndicator = false;
        assetPickerState.recentSectionAdded = false;
        MutableStateHolder newMutableState = ViewUtils.newMutableState(assetPickerState);
        this.stickerState = newMutableState;
        this.stickerStateFlow = ObjectHelpers.newCoroutineHolder(newMutableState);
        // The GIF state starts with all four flags false.
        MutableStateHolder newWrapper = ObjectHelpers.newWrapper(new GifPickerUiState(false, false, false, false));
        this.gifState = newWrapper;
        this.gifStateFlow = ObjectHelpers.newCoroutineHolder(newWrapper);
    }
}
