/*
 * Playback event types, each mapped to a lowercase string that getValue exposes; TRANSCRIPT_SCROLL
 * uses an underscore form.
 */
package app.ui;

public enum PlaybackEvent implements ValuedEnum {
    START("start"),
    PROGRESS("progress"),
    COMPLETE("complete"),
    TRANSCRIPT_SCROLL("transcript_scroll");
    
    public final String value;

    PlaybackEvent(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
