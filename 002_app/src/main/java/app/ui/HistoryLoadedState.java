/*
 * A screen state with no fields. Instances are interchangeable: they compare equal by type, hash
 * to one constant and print HistoryLoaded. A shared instance sits in a static field.
 */
package app.ui;

public final class HistoryLoadedState implements ScreenState {
    public static final HistoryLoadedState instance = new HistoryLoadedState(0);

    public HistoryLoadedState() {
    }

    public HistoryLoadedState(int unused) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HistoryLoadedState);
    }

    @Override
    public final int hashCode() {
        return 1999273200;
    }

    @Override
    public final String toString() {
        return "HistoryLoaded";
    }
}
