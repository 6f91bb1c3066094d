/*
 * A transport step wrapping one mutable ConnectionEvent; two steps are equal when their events are
 * equal by null-safe comparison.
 */
package app.ui;

public final class ConnectionEventStep implements TransportStep {
    public ConnectionEvent state;

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ConnectionEventStep)) {
                return false;
            }
            ConnectionEventStep that = (ConnectionEventStep) other;
            if (!Preconditions.areEqual(this.state, that.state)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // state must be set before hashing, since its hashCode is called directly.
        return this.state.hashCode();
    }
}
