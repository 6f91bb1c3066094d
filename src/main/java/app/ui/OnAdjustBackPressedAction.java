/*
 * Stateless marker result: any two instances are equal and share a fixed hash, and INSTANCE is the
 * shared copy. Its toString text matches OnAdjustBackPressedEvent's, so printed forms cannot tell
 * the two apart.
 */
package app.ui;

public final class OnAdjustBackPressedAction extends AccessResultBase {
    public static final OnAdjustBackPressedAction INSTANCE = new OnAdjustBackPressedAction(0);

    public OnAdjustBackPressedAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof OnAdjustBackPressedAction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1970803433;
    }

    @Override
    public final String toString() {
        return "OnAdjustBackPressed";
    }

    public OnAdjustBackPressedAction(int i) {
    }
}
