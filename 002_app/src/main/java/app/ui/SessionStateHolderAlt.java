/*
 * Keeps an unchangeable reference to a SessionState3 given at construction.
 */
package app.ui;

public final class SessionStateHolderAlt {
    public final SessionState3 state;

    public SessionStateHolderAlt(final SessionState3 sessionState3) {
        this.state = sessionState3;
    }
}
