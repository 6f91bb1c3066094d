/*
 * Playback interface implementation whose methods mostly return constants. For type 0, logTarget
 * clears the static pending capture and capture state held by ExpandedPictureLogger; for other
 * types it does nothing.
 */
package app.ui;

public final class ResetCaptureStateAction implements ImageCallback, MediaPlaybackConfig, PlaybackFeatureFlags, RangeListener {
    public final int type;

    @Override
    public final Integer getRetryCount() {
        return Constants.DEFAULT_RETRY_COUNT;
    }

    @Override
    public final boolean isAutoplay() {
        return false;
    }

    /**
     * Unlike logTarget, looping does not depend on type.
     */
    @Override
    public final boolean isLooping() {
        return true;
    }

    @Override
    public final void logTarget() {
        if (this.type == 0) {
            // These fields are static, so the reset affects every reader of ExpandedPictureLogger,
            // not just this action.
            ExpandedPictureLogger.pendingCapture = null;
            ExpandedPictureLogger.captureState = null;
        }
    }

    public ResetCaptureStateAction(int i) {
        this.type = i;
    }

    /**
     * Listener registration, range changes and resetPlayer are all empty, so none of them changes
     * any state.
     */
    @Override
    public final void addListener(BottomSheetHost host) {
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }

    @Override
    public final boolean isFeatureFiveEnabled() {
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
    public final boolean isFeatureNineteenEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureSeventeenEnabled() {
        return false;
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
    }

    @Override
    public final boolean isFeatureSixEnabled() {
        return false;
    }

    /**
     * Feature eighteen is the only numbered flag reported as on.
     */
    @Override
    public final boolean isFeatureEighteenEnabled() {
        return true;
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
    public final void onItemSelected(IntTripleKey key) {
        // Selection goes to the shared defaults with this action and the key.
        ImageCallbackDefaults.onItemSelected(this, key);
    }

    @Override
    public final void resetPlayer() {
    }
}
