/*
 * Wraps one MediaState value in a final field that is set at construction.
 */
package app.ui;

public final class MediaStateHolder {
    public final MediaState value;

    public MediaStateHolder(MediaState mediaState) {
        this.value = mediaState;
    }
}
