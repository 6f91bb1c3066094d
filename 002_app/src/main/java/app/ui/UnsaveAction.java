/*
 * A stateless profile menu action with no fields; all of its instances are equal, and INSTANCE is
 * shared.
 */
package app.ui;

public final class UnsaveAction implements ProfileMenuAction {
    public static final UnsaveAction INSTANCE = new UnsaveAction(0);

    public UnsaveAction() {
    }

    /**
     * The int argument is unused.
     */
    public UnsaveAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnsaveAction";
    }

    @Override
    public final int hashCode() {
        return 1745893476;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone.
        return this == obj || (obj instanceof UnsaveAction);
    }
}
