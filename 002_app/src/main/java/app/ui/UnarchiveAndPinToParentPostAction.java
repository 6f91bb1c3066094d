/*
 * A stateless profile menu action; its instances are interchangeable, and INSTANCE provides a
 * shared one.
 */
package app.ui;

public final class UnarchiveAndPinToParentPostAction implements ProfileMenuAction {
    public static final UnarchiveAndPinToParentPostAction INSTANCE = new UnarchiveAndPinToParentPostAction(0);

    public UnarchiveAndPinToParentPostAction() {
    }

    /**
     * The int parameter is ignored.
     */
    public UnarchiveAndPinToParentPostAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnarchiveAndPinToParentPostAction";
    }

    @Override
    public final int hashCode() {
        return 1353134570;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, consistent with the constant hash.
        return this == obj || (obj instanceof UnarchiveAndPinToParentPostAction);
    }
}
