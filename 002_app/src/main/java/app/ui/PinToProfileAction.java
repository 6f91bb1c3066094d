/*
 * A stateless profile menu action; every instance is equal to every other, and INSTANCE is shared.
 */
package app.ui;

public final class PinToProfileAction implements ProfileMenuAction {
    public static final PinToProfileAction INSTANCE = new PinToProfileAction(0);

    public PinToProfileAction() {
    }

    /**
     * The int parameter has no effect.
     */
    public PinToProfileAction(int i) {
    }

    @Override
    public final String toString() {
        return "PinToProfileAction";
    }

    @Override
    public final int hashCode() {
        return 2072673575;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two objects compare equal whenever both are this type.
        return this == obj || (obj instanceof PinToProfileAction);
    }
}
