/*
 * Public mutable fields group an event sink, two providers and a session id.
 */
package app.ui;

public final class MediaSessionHolder2 {
    public EventSink eventSink;
    public ConfigSource3 mediaSession;
    public SessionPrefsProvider playerState;
    public long sessionId;
}
