/*
 * Stateless ValueBase2 value whose instances all compare equal and share one fixed hash code, so
 * INSTANCE and new instances are interchangeable; it prints as Clear.
 */
package app.ui;

public final class ClearAction extends ValueBase2 {
    public static final ClearAction INSTANCE = new ClearAction(0);

    public ClearAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ClearAction;
    }

    @Override
    public final int hashCode() {
        return -1367870412;
    }

    @Override
    public final String toString() {
        return "Clear";
    }

    public ClearAction(int i) {
    }
}
