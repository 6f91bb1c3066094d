/*
 * A stateless profile menu action with no state; all of its instances are equal, and INSTANCE is
 * shared.
 */
package app.ui;

public final class UnarchiveAndPinToProfileAction implements ProfileMenuAction {
    public static final UnarchiveAndPinToProfileAction INSTANCE = new UnarchiveAndPinToProfileAction(0);

    public UnarchiveAndPinToProfileAction() {
    }

    /**
     * The int argument is ignored.
     */
    public UnarchiveAndPinToProfileAction(int i) {
    }

    @Override
    public final String toString() {
        return "UnarchiveAndPinToProfileAction";
    }

    @Override
    public final int hashCode() {
        return 756306645;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object of this type.
        return this == obj || (obj instanceof UnarchiveAndPinToProfileAction);
    }
}
