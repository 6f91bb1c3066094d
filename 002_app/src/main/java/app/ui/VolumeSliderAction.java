/*
 * Effect callback that applies the captured volume to the player's audio renderer. It then calls
 * setPlayWhenReady on the controller with the captured flag and the label state's current value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class VolumeSliderAction extends LambdaBase implements Function1 {
    public final VideoPlayerController $controller;
    public final float $volume;
    public final boolean $isMuted;
    public final ReadableState $label$delegate;

    public VolumeSliderAction(ReadableState labelState, VideoPlayerController videoPlayerController, float f, boolean z) {
        this.$controller = videoPlayerController;
        this.$volume = f;
        this.$isMuted = z;
        this.$label$delegate = labelState;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        VideoPlayerController controller = this.$controller;
        float volume = this.$volume;
        VideoPlaybackController player = controller.player;
        // A missing player or renderer only skips the volume step; setPlayWhenReady still runs.
        if (player != null) {
            VideoRenderer renderer = player.playback.renderer;
            if (renderer != null) {
                renderer.core.audio.setVolume(volume);
            }
        }
        // The label is read at invoke time, so it reflects the state's latest value rather than
        // the value at construction.
        controller.setPlayWhenReady(this.$isMuted, (String) this.$label$delegate.getValue());
        return new NoOpDisposable4(4);
    }
}
