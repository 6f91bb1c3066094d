/*
 * A stateless profile menu action; all of its instances are equal, and INSTANCE gives a shared
 * one.
 */
package app.ui;

public final class PinToParentPostAction implements ProfileMenuAction {
    public static final PinToParentPostAction INSTANCE = new PinToParentPostAction(0);

    public PinToParentPostAction() {
    }

    /**
     * The int parameter is ignored.
     */
    public PinToParentPostAction(int i) {
    }

    @Override
    public final String toString() {
        return "PinToParentPostAction";
    }

    @Override
    public final int hashCode() {
        return -106033576;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, so it agrees with the constant hash code.
        return this == obj || (obj instanceof PinToParentPostAction);
    }
}
