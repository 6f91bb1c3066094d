/*
 * Clears the tracker's active session and counts it as ended, but only when this listener's
 * session is the active one.
 */
package app.ui;

public final class SessionEndListener implements SessionEndListener3 {
    public String sessionId;

    @Override
    public final void onSessionWillEnd() {
        SessionTracker tracker = SessionTracker.INSTANCE;
        String str = this.sessionId;
        Preconditions.requireNonNullValue(str);
        // Comparing and updating under the tracker's lock keeps the two steps together for any
        // thread that also locks it.
        synchronized (tracker) {
            // A different or already-cleared session leaves both the count and the active id
            // unchanged.
            if (str.equals(SessionTracker.activeSessionId)) {
                SessionTracker.endedSessionCount++;
                SessionTracker.activeSessionId = null;
            }
        }
    }
}
