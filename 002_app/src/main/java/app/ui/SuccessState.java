/*
 * Represents the success UI state; every instance equals any other by type, all share one fixed
 * hash, and each prints as Success.
 */
package app.ui;

public final class SuccessState implements UiState {
    public static final SuccessState INSTANCE = new SuccessState(0);

    public SuccessState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessState);
    }

    @Override
    public final int hashCode() {
        return -1949643043;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    public SuccessState(int i) {
    }
}
