/*
 * Represents the idle UI state; all instances are equal by type, share a fixed hash and print as
 * Idle, and INSTANCE is the shared one.
 */
package app.ui;

public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState(0);

    public IdleState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return 1560260410;
    }

    @Override
    public final String toString() {
        return "Idle";
    }

    public IdleState(int i) {
    }
}
