/*
 * Value holder for a single ScreenId2 field. Equality compares that field by reference identity,
 * and the hash code and string form derive from it alone.
 */
package app.ui;

public final class BehaviorUpdate {
    public ScreenId2 dragToDismiss;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BehaviorUpdate) {
                BehaviorUpdate that = (BehaviorUpdate) other;
                // Uses == rather than equals, so two updates are equal only when they hold the
                // same ScreenId2 object.
                return this.dragToDismiss == that.dragToDismiss;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dragToDismiss.hashCode();
    }

    @Override
    public final String toString() {
        String label = HashUtils3.toFieldString("BehaviorUpdate(dragToDismiss=", this.dragToDismiss);
        return label;
    }
}
