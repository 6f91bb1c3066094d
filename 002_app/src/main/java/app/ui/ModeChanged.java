/*
 * Event recording a switch from previousMode to newMode. Both modes are compared by reference and
 * both feed the hash.
 */
package app.ui;

public final class ModeChanged implements ExitEvent {
    public PickerMode newMode;
    public PickerMode previousMode;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof ModeChanged && this.previousMode == ((ModeChanged) o).previousMode && this.newMode == ((ModeChanged) o).newMode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashOrZero lets a null previousMode contribute 0. That value is scaled by 31 before
        // newMode is combined in.
        return ObjectHelpers.combineHash(this.newMode, CommonHelpers.hashOrZero(this.previousMode) * 31);
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishToString(this.newMode, ", newMode=",
                ObjectHelpers.prefixedBuilder(this.previousMode, "ModeChanged(previousMode="));
    }
}
