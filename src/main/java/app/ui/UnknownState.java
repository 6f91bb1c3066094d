/*
 * A stateless ThreadsState for unresolved cases: every instance equals any other, all share one
 * constant hash, and each prints as "Unknown".
 */
package app.ui;

public final class UnknownState implements ThreadsState {
    public static final UnknownState INSTANCE = new UnknownState(0);

    public UnknownState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownState);
    }

    @Override
    public final int hashCode() {
        return -182662066;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    /**
     * The int argument is ignored; INSTANCE uses this overload.
     */
    public UnknownState(int i) {
    }
}
