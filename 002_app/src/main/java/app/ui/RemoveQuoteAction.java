/*
 * A stateless profile menu action; its instances are interchangeable, and INSTANCE is shared.
 */
package app.ui;

public final class RemoveQuoteAction implements ProfileMenuAction {
    public static final RemoveQuoteAction INSTANCE = new RemoveQuoteAction(0);

    public RemoveQuoteAction() {
    }

    /**
     * The int argument is ignored.
     */
    public RemoveQuoteAction(int i) {
    }

    @Override
    public final String toString() {
        return "RemoveQuoteAction";
    }

    @Override
    public final int hashCode() {
        return 1870819510;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, which matches the constant hash.
        return this == obj || (obj instanceof RemoveQuoteAction);
    }
}
