/*
 * Stateless marker footer-row state: any two instances are equal and share a fixed hash, and
 * INSTANCE is the shared copy. Its toString text matches OnAdjustBackPressedAction's, so printed
 * forms cannot tell the two apart.
 */
package app.ui;

public final class OnAdjustBackPressedEvent extends BaseFooterRowState {
    public static final OnAdjustBackPressedEvent INSTANCE = new OnAdjustBackPressedEvent(0);

    public OnAdjustBackPressedEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof OnAdjustBackPressedEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 867220824;
    }

    @Override
    public final String toString() {
        return "OnAdjustBackPressed";
    }

    public OnAdjustBackPressedEvent(int i) {
    }
}
