/*
 * Holds one SessionState3 reference fixed at construction; null is not rejected.
 */
package app.ui;

public final class SessionStateHolder {
    public final SessionState3 state;

    public SessionStateHolder(final SessionState3 sessionState3) {
        this.state = sessionState3;
    }
}
