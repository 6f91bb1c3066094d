/*
 * A stateless profile menu action; every instance is equal, and INSTANCE is shared.
 */
package app.ui;

public final class UnhideAction implements ProfileMenuAction {
    public static final UnhideAction INSTANCE = new UnhideAction(0);

    public UnhideAction() {
    }

    /**
     * The int parameter is unused.
     */
    public UnhideAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnhideAction";
    }

    @Override
    public final int hashCode() {
        return 1026993257;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, matching the hash.
        return this == obj || (obj instanceof UnhideAction);
    }
}
