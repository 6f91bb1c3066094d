/*
 * Represents the applying UI state; it holds no data, and it has a fixed hash and the text
 * Applying.
 */
package app.ui;

public final class ApplyingState implements UiState {
    public static final ApplyingState INSTANCE = new ApplyingState(0);

    public ApplyingState() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any instance, including one made with either constructor,
        // equals INSTANCE.
        return this == obj || (obj instanceof ApplyingState);
    }

    @Override
    public final int hashCode() {
        return -1376681446;
    }

    @Override
    public final String toString() {
        return "Applying";
    }

    public ApplyingState(int i) {
    }
}
