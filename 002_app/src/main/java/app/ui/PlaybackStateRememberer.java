/*
 * Builds a PlaybackStateHolder once per composition slot and returns that same holder on later
 * passes. An object from ChannelFactory is remembered first and a task scope second. On the first
 * pass both go into a new holder with a layout at scale 1 and progress 1. A CoroutineBlock is then
 * launched on that scope, and the holder is cached.
 */
package app.ui;

public abstract class PlaybackStateRememberer {
    public static final PlaybackStateHolder rememberPlaybackState(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1343476596);
        }
        Object rememberedValue = composer.rememberedValue();
        Object obj = EmptySlot.INSTANCE;
        // EmptySlot marks a slot that was never filled, so the channel object is created only on
        // the first pass.
        if (rememberedValue == obj) {
            rememberedValue = ChannelFactory.create();
            composer.updateRememberedValue(rememberedValue);
        }

        AnimatorHandle animator = (AnimatorHandle) rememberedValue;
        TaskScope rememberObjectWithCallback = (TaskScope) ComposeChangeBits.rememberObjectWithCallback(composer, obj);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == obj) {
            // The match becomes 1 or 0 so it can drive both layout fields: a match gives
            // isExpanded true and position 1.
            int matchesAnimator = CommonHelpers.matchesAnimator(animator, rememberObjectWithCallback) ? 1 : 0;
            PlaybackStateHolder playbackStateHolder = new PlaybackStateHolder();
            rememberedValue2 = playbackStateHolder;
            playbackStateHolder.animator = animator;
            playbackStateHolder.scope = rememberObjectWithCallback;

            ThreadLayout uIThreadLayout = new ThreadLayout();
            uIThreadLayout.scale = 1.0f;
            uIThreadLayout.isExpanded = matchesAnimator != 0;
            uIThreadLayout.position = matchesAnimator;
            playbackStateHolder.threadLayout = ViewUtils.toLayout(uIThreadLayout);
            playbackStateHolder.progress = 1.0f;
            CommonHelpers.launchStateMachine(new CoroutineBlock(rememberedValue2, null, 2), rememberObjectWithCallback);

            ((UiComposerImpl) composer).updateCachedValue(rememberedValue2);
        }
        PlaybackStateHolder playbackStateHolder2 = (PlaybackStateHolder) rememberedValue2;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-220423277);
        }
        return playbackStateHolder2;
    }
}
