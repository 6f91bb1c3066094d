package app.ui;

/**
 * Opens a session for a target with a callback, and cleans up afterwards.
 */
public interface Session2 {
    void cleanup();

    SessionHandle open(SessionTarget target, SessionCallback callback, Long token, String sessionId, boolean silent);
}
