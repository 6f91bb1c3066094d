/*
 * Supplies a fixed configuration for a bottom sheet in a rageshake flow. Every boolean getter
 * returns false except isFeatureEighteenEnabled and isLooping. Listener and range callbacks are
 * ignored. resetPlayer is the only method that closes the sheet, through the controller, and
 * onItemSelected delegates to RangeSelectionHandler.
 */
package app.ui;

public final class RageshakeBottomSheetCallbacks implements MediaPlaybackConfig {
    public final RageshakeController controller;

    public RageshakeBottomSheetCallbacks(RageshakeController rageshakeController) {
        this.controller = rageshakeController;
    }

    @Override
    public final Integer getRetryCount() {
        // The retry count comes from a shared constant, not from the controller.
        return Constants2.RETRY_COUNT;
    }

    @Override
    public final boolean isAutoplay() {
        return false;
    }

    @Override
    public final void addListener(BottomSheetHost5 bottomSheetHost5) {
    }

    @Override
    public final boolean isFeatureOneEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureTwoEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureThreeEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureFourEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureFiveEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureSixEnabled() {
        return false;
    }

    @Override
    public final int getFeatureLimit() {
        return 0;
    }

    /**
     * The ratio and the double scale both return 0.5, while both float getters return 3500.
     */
    @Override
    public final double getFeatureRatio() {
        return 0.5d;
    }

    @Override
    public final int getFeatureCount() {
        return 0;
    }

    @Override
    public final double getFeatureScaleDouble() {
        return 0.5d;
    }

    @Override
    public final float getFeatureScaleFloat() {
        return 3500.0f;
    }

    @Override
    public final double getFeatureOffsetDouble() {
        return 0.0d;
    }

    @Override
    public final float getFeatureOffsetFloat() {
        return 3500.0f;
    }

    @Override
    public final boolean isFeatureSeventeenEnabled() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final boolean isFeatureEighteenEnabled() {
        return true;
    }

    @Override
    public final boolean isLooping() {
        return true;
    }

    @Override
    public final boolean isFeatureNineteenEnabled() {
        return false;
    }

    @Override
    @Deprecated
    public final void resetPlayer() {
        // isShowing is cleared before the dismiss callback and the notification run, so the flag
        // is already false while they execute.
        RageshakeController rageshakeController = this.controller;
        rageshakeController.isShowing = false;
        rageshakeController.dismissCallback.dismiss();
        RageshakeController.notifyDismissed(rageshakeController);
        Logger9.log(StringTable.get(843), "onRageshakeDismissed | bottomSheet is dismissed");
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
    }

    @Override
    public final void onItemSelected(IntTripleKey intTripleKey) {
        RangeSelectionHandler.handleItemSelected(this, intTripleKey);
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }
}
