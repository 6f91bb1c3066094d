/*
 * A stateless profile menu action; every instance equals every other, and INSTANCE is shared.
 */
package app.ui;

public final class UnarchiveAction implements ProfileMenuAction {
    public static final UnarchiveAction INSTANCE = new UnarchiveAction(0);

    public UnarchiveAction() {
    }

    /**
     * The int argument is unused.
     */
    public UnarchiveAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnarchiveAction";
    }

    @Override
    public final int hashCode() {
        return 118384039;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only.
        return this == obj || (obj instanceof UnarchiveAction);
    }
}
