/*
 * Stateless marker for a product that cannot be saved. ShoppingSaveAction.toButtonState returns
 * null for it, and equals accepts any UnavailableState instance.
 */
package app.ui;

public final class UnavailableState implements ShoppingLoadState {
    public static final UnavailableState INSTANCE = new UnavailableState(0);

    public UnavailableState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnavailableState);
    }

    @Override
    public final int hashCode() {
        return 397830348;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }

    public UnavailableState(int i) {
    }
}
