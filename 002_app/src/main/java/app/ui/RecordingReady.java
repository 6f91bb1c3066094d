/*
 * Session event that carries a RecordingSession2; equality compares sessions, hashCode is the
 * session's own and needs a non-null session, and toString uses HashUtils3.describe.
 */
package app.ui;

public final class RecordingReady implements SessionEvent2 {

    public RecordingSession2 session;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingReady)) return false;
        return ObjectEquality.areEqual(session, ((RecordingReady) other).session);
    }

    @Override
    public int hashCode() {
        return session.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.describe("RecordingReady(session=", session);
    }

}
