/*
 * Two playback commands, each exposing its lowercase string, play or stop, through getValue.
 */
package app.ui;

public enum PlaybackCommand implements ValuedEnum {
    PLAY("play"),
    STOP("stop");

    public final String value;

    PlaybackCommand(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
