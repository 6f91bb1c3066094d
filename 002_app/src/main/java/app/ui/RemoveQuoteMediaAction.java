/*
 * A stateless profile menu action carrying no data; all of its instances are equal, and INSTANCE
 * is shared.
 */
package app.ui;

public final class RemoveQuoteMediaAction implements ProfileMenuAction {
    public static final RemoveQuoteMediaAction INSTANCE = new RemoveQuoteMediaAction(0);

    public RemoveQuoteMediaAction() {
    }

    /**
     * The int parameter is ignored.
     */
    public RemoveQuoteMediaAction(int i) {
    }

    @Override
    public final String toString() {
        return "RemoveQuoteMediaAction";
    }

    @Override
    public final int hashCode() {
        return -1167983430;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object of the same type.
        return this == obj || (obj instanceof RemoveQuoteMediaAction);
    }
}
