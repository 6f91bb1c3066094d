/*
 * Field-free event. Every instance equals every other and shares one constant hash, so INSTANCE
 * can stand for all of them.
 */
package app.ui;

public final class EnterCaptureState implements ExitEvent {
    public static final EnterCaptureState INSTANCE = new EnterCaptureState(0);

    public EnterCaptureState() {
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type alone, since there is no state to compare.
        return this == other || (other instanceof EnterCaptureState);
    }

    @Override
    public final int hashCode() {
        return 195179162;
    }

    @Override
    public final String toString() {
        return "EnterCaptureState";
    }

    public EnterCaptureState(int unused) {
    }
}
