/*
 * Stateless marker event: every instance equals every other and hashes to the same constant, so
 * the shared INSTANCE can stand in for any of them.
 */
package app.ui;

public final class OnBackPressedEvent extends AbstractSeedState {
    public static final OnBackPressedEvent INSTANCE = new OnBackPressedEvent(0);

    public OnBackPressedEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof OnBackPressedEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -857090966;
    }

    @Override
    public final String toString() {
        return "OnBackPressed";
    }

    public OnBackPressedEvent(int i) {
    }
}
