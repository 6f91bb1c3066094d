/*
 * Stateless CloseableState whose shared INSTANCE comes from the int constructor. equals accepts
 * any IgnoreState, so every instance equals INSTANCE and shares its fixed hash code.
 */
package app.ui;

public final class IgnoreState implements CloseableState {
    public static final IgnoreState INSTANCE = new IgnoreState(0);

    public IgnoreState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof IgnoreState;
    }

    @Override
    public final int hashCode() {
        return 1825163067;
    }

    @Override
    public final String toString() {
        return "Ignore";
    }

    public IgnoreState(int i) {
    }
}
