/*
 * Wraps a mutable ThreadState. equals compares states null-safely, but hashCode calls
 * state.hashCode directly, so state must be set before hashing.
 */
package app.ui;

public final class ThreadStateHolder3 extends GridItemMarker {
    public ThreadState state;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadStateHolder3) {
                if (Preconditions.areEqual(this.state, ((ThreadStateHolder3) obj).state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
