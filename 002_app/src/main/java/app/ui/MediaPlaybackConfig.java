package app.ui;

/**
 * Playback settings combined with feature flag getters and range change callbacks.
 */
public interface MediaPlaybackConfig extends FeatureFlags8, RangeListener {
    void addListener(BottomSheetHost5 bottomSheetHost5);

    @Override
    void onRangeChanged(int first, int second);

    Integer getRetryCount();

    boolean isAutoplay();

    boolean isBuffering();

    boolean isLooping();

    boolean isMuted();

    @Deprecated
    void resetPlayer();
}
