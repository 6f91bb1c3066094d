/*
 * A screen state with no fields. Any two instances compare equal and share one fixed hash, and a
 * shared instance is kept in a static field.
 */
package app.ui;

public final class ErrorIdleState implements ScreenState {
    public static final ErrorIdleState instance = new ErrorIdleState(0);

    public ErrorIdleState() {
    }

    public ErrorIdleState(int unused) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorIdleState);
    }

    @Override
    public final int hashCode() {
        return -518037056;
    }

    @Override
    public final String toString() {
        // The text comes from a string table lookup rather than a literal.
        return StringTable4.lookupString(95);
    }
}
