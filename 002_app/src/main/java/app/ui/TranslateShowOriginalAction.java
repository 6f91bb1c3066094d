/*
 * A stateless profile menu action whose instances carry no data and are all equal; INSTANCE is
 * shared.
 */
package app.ui;

public final class TranslateShowOriginalAction implements ProfileMenuAction {
    public static final TranslateShowOriginalAction INSTANCE = new TranslateShowOriginalAction(0);

    public TranslateShowOriginalAction() {
    }

    /**
     * The int parameter has no effect.
     */
    public TranslateShowOriginalAction(int i) {
    }

    @Override
    public final String toString() {
        return "TranslateShowOriginalAction";
    }

    @Override
    public final int hashCode() {
        return 298264506;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object of the same type.
        return this == obj || (obj instanceof TranslateShowOriginalAction);
    }
}
