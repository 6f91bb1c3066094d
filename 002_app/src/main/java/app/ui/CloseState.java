/*
 * Stateless CloseableState whose shared INSTANCE comes from the int constructor. equals accepts
 * any CloseState, so every instance equals INSTANCE and shares its fixed hash code.
 */
package app.ui;

public final class CloseState implements CloseableState {
    public static final CloseState INSTANCE = new CloseState(0);

    public CloseState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof CloseState;
    }

    @Override
    public final int hashCode() {
        return 1438958447;
    }

    @Override
    public final String toString() {
        return "Close";
    }

    public CloseState(int i) {
    }
}
