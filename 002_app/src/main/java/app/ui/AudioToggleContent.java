/*
 * Restart block that calls renderAudioToggle again with the arguments captured from its last run.
 * Only the composer argument is used; the second argument is unboxed and ignored.
 */
package app.ui;

import kotlin.Unit;

public final class AudioToggleContent extends LambdaBase implements SuspendFunction2 {
    public final Author3 $video;
    public final boolean $audioOn;
    public final boolean $showLabel;
    public final VideoPlayerController videoController;
    public final float $volume;
    public final String $label;
    public final int $changed;
    public final int $default;

    /**
     * The constructor takes its arguments in a different order from the renderer's parameters, and
     * invoke maps each field back to the matching position.
     */
    public AudioToggleContent(VideoPlayerController videoPlayerController, Author3 author3, String str, float f, int i, int i2, boolean z, boolean z2) {
        this.$video = author3;
        this.$audioOn = z;
        this.$showLabel = z2;
        this.videoController = videoPlayerController;
        this.$volume = f;
        this.$label = str;
        this.$changed = i;
        this.$default = i2;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object forcedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) forcedArg).intValue();
        Author3 video = this.$video;
        boolean audioOn = this.$audioOn;
        boolean showLabel = this.$showLabel;
        VideoPlayerController controller = this.videoController;
        float volume = this.$volume;
        // The captured flags get value 1 set (passed through ChangedFlags.update), so the renderer
        // substitutes defaults only if getSkipping is true.
        AudioToggleRenderer.renderAudioToggle(composer, controller, video, this.$label, volume, ChangedFlags.update(this.$changed | 1), this.$default, audioOn, showLabel);
        return Unit.INSTANCE;
    }
}
