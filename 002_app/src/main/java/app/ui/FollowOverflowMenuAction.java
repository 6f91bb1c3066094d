/*
 * Implements several playback interfaces, most of whose methods return constants. The type set at
 * construction decides how the untyped subject and argument are cast and what logTarget does. Type
 * 0 runs a one-shot callback guarded by a flag holder. Any other type logs a cancelled following
 * overflow menu event for a target id and hides the anchor view after a delay. Looping is reported
 * only for type 0.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FollowOverflowMenuAction implements ImageCallback, MediaPlaybackConfig, PlaybackFeatureFlags, RangeListener {
    public final int type;
    /**
     * Holds a FlagHolder for type 0 and an OverflowMenuState otherwise; logTarget casts it without
     * checking.
     */
    public final Object subject;
    /**
     * Holds a Function0 for type 0 and a ContentItem otherwise.
     */
    public final Object argument;

    @Override
    public final Integer getRetryCount() {
        return Constants.DEFAULT_RETRY_COUNT;
    }

    @Override
    public final boolean isAutoplay() {
        return false;
    }

    @Override
    public final boolean isLooping() {
        return this.type == 0;
    }

    @Override
    public final void logTarget() {
        if (this.type != 0) {
            OverflowMenuState state = (OverflowMenuState) this.subject;
            LoggingContext loggingContext = state.loggingContext;
            // The target id is read from the item and checked for null before any event is built.
            String targetId = TreeNode.readStringValue((ContentItem) this.argument);
            Checks.requireNonNullValue(targetId);
            // The logger is fetched from the context's provider on each call, and the event is
            // sent to the context's module.
            AnalyticsEvent event = AnalyticsEvent.create((AnalyticsLogger) loggingContext.loggerProvider.invoke(), "following_overflow_menu_cancelled");
            event.putString("target_id", targetId);
            EventDispatcher.dispatch(event, loggingContext.module);
            View view = state.anchorView;
            // Hiding is scheduled 500 ms later, and only when an anchor view exists.
            if (view != null) {
                ContentDescriptions.hideAfterDelay(view, 500L);
            }
            return;
        }
        FlagHolder flagHolder = (FlagHolder) this.subject;
        Function0 function0 = (Function0) this.argument;
        // The flag is set before invoking, so the callback runs once per holder, even if logTarget
        // is called again from inside it.
        if (!flagHolder.handled) {
            flagHolder.handled = true;
            function0.invoke();
        }
    }

    /**
     * Callers must pair type with matching subject and argument types, because logTarget casts
     * them by type alone.
     */
    public FollowOverflowMenuAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.subject = obj;
        this.argument = obj2;
    }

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
        ImageCallbackDefaults.onItemSelected(this, key);
    }

    @Override
    public final void resetPlayer() {
    }
}
