/*
 * Playback exception that carries a cause together with its playback info holder.
 */
package app.ui;

public final class WrappedPlaybackException extends PlaybackExceptionBase {
    public WrappedPlaybackException(Throwable cause, PlaybackInfoHolder info) {
        super(cause, info);
    }
}
