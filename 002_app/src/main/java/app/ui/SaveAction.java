/*
 * A stateless profile menu action; all of its instances are equal, and INSTANCE is shared.
 */
package app.ui;

public final class SaveAction implements ProfileMenuAction {
    public static final SaveAction INSTANCE = new SaveAction(0);

    public SaveAction() {
    }

    /**
     * The int parameter is unused.
     */
    public SaveAction(int i) {
    }

    @Override
    public final String toString() {
        return "SaveAction";
    }

    @Override
    public final int hashCode() {
        return 158151435;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object of this type.
        return this == obj || (obj instanceof SaveAction);
    }
}
