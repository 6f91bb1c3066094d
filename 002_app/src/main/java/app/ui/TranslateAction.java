/*
 * A stateless profile menu action; all of its instances are equal, and INSTANCE is shared.
 */
package app.ui;

public final class TranslateAction implements ProfileMenuAction {
    public static final TranslateAction INSTANCE = new TranslateAction(0);

    public TranslateAction() {
    }

    /**
     * The int argument is ignored.
     */
    public TranslateAction(int i) {
    }

    @Override
    public final String toString() {
        return "TranslateAction";
    }

    @Override
    public final int hashCode() {
        return -1016157396;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality by type alone matches the fixed hash.
        return this == obj || (obj instanceof TranslateAction);
    }
}
