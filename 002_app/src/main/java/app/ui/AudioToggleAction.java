/*
 * Effect callback that calls setActive on the captured controller with the first flag and the
 * inverse of the second, then returns a NoOpDisposable4.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class AudioToggleAction extends LambdaBase implements Function1 {
    public final VideoPlayerController $controller;
    public final boolean $isMuted;
    public final boolean $showLabel;

    public AudioToggleAction(VideoPlayerController videoPlayerController, boolean z, boolean z2) {
        this.$controller = videoPlayerController;
        this.$isMuted = z;
        this.$showLabel = z2;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // $isMuted holds whatever the caller passed in; renderAudioToggle passes its audioOn here.
        this.$controller.setActive(this.$isMuted, !this.$showLabel);
        return new NoOpDisposable4(3);
    }
}
