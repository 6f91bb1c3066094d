/*
 * Adds no members; its behaviour comes entirely from BaseMediaSession.
 */
package app.ui;

public final class MediaSessionStub extends BaseMediaSession implements MediaSession, AutoCloseable, ServiceExecutor, PlaybackEvents {
}
