/*
 * A stateless profile menu action; every instance equals every other, and INSTANCE is a shared
 * one.
 */
package app.ui;

public final class UnpinFromProfileAction implements ProfileMenuAction {
    public static final UnpinFromProfileAction INSTANCE = new UnpinFromProfileAction(0);

    public UnpinFromProfileAction() {
    }

    /**
     * The int parameter is ignored.
     */
    public UnpinFromProfileAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnpinFromProfileAction";
    }

    @Override
    public final int hashCode() {
        return 1960568241;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object of this type.
        return this == obj || (obj instanceof UnpinFromProfileAction);
    }
}
