/*
 * Event holding a picked color as an int and the picker mode to restore. Both fields define
 * equality, hashing and the text form.
 */
package app.ui;

public final class EyedropperFinished implements ExitEvent {
    public int color;
    public PickerMode restoredMode;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof EyedropperFinished && this.color == ((EyedropperFinished) o).color && this.restoredMode == ((EyedropperFinished) o).restoredMode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The color times 31 seeds the hash, and the mode is then combined in. For example, a
        // color of 2 contributes 62 before combining.
        return ObjectHelpers.combineHash(this.restoredMode, this.color * 31);
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.restoredMode, ", restoredMode=",
                ObjectHelpers.prefixedIntBuilder(this.color, "EyedropperFinished(color="));
    }
}
