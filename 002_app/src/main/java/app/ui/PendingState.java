/*
 * Represents the pending UI state; instances are equal by type and share a fixed hash, and its
 * text comes from a shared string table lookup rather than a literal.
 */
package app.ui;

public final class PendingState implements UiState {
    public static final PendingState INSTANCE = new PendingState(0);

    public PendingState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PendingState);
    }

    @Override
    public final int hashCode() {
        return -1470797397;
    }

    @Override
    public final String toString() {
        return StringTable.get(368);
    }

    public PendingState(int i) {
    }
}
