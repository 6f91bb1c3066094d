/*
 * ImageCallback with fixed playback answers: no autoplay, looping, not muted, the default retry
 * count, and every numbered feature flag off except eighteen. Its only real work is logging the
 * stored value through the folder helper's logging context. Selection is handed to the shared
 * defaults.
 */
package app.ui;

public final class DeviceOwnerCallback implements ImageCallback {
    public final FolderHelper folderHelper;
    public final String value;

    @Override
    public final Integer getRetryCount() {
        return Constants.DEFAULT_RETRY_COUNT;
    }

    @Override
    public final boolean isAutoplay() {
        return false;
    }

    @Override
    public final void logTarget() {
        // Logs value against the logging context's id, together with a label taken from
        // StringTable.
        AnalyticsSessionHelper.log(this.folderHelper.loggingContext.id, StringTable.get(1395), this.value);
    }

    public DeviceOwnerCallback(FolderHelper folderHelper, String value) {
        this.folderHelper = folderHelper;
        this.value = value;
    }

    /**
     * Listener registration does nothing, since every state this callback reports is constant.
     */
    @Override
    public final void addListener(BottomSheetHost host) {
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }

    @Override
    public final boolean isFeatureEighteenEnabled() {
        return true;
    }

    @Override
    public final boolean isFeatureFiveEnabled() {
        return false;
    }

    @Override
    public final int getFeatureLimit() {
        return 0;
    }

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

    /**
     * The float scale and offset are both 3500, while their double counterparts are 0.5 and 0.0.
     */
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
    public final boolean isFeatureFourEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureThreeEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureTwoEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureOneEnabled() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return false;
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
    public final boolean isFeatureSeventeenEnabled() {
        return false;
    }

    /**
     * Range changes are ignored, as is resetPlayer below.
     */
    @Override
    public final void onRangeChanged(int i, int i2) {
    }

    @Override
    public final boolean isFeatureSixEnabled() {
        return false;
    }

    @Override
    public final void onItemSelected(IntTripleKey key) {
        // Selection is handled by the shared defaults, which receive this callback and the key.
        ImageCallbackDefaults.onItemSelected(this, key);
    }

    @Override
    public final void resetPlayer() {
    }
}
