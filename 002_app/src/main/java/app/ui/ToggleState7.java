/*
 * Mutable state made of a nullable visible flag, a title and an active flag, with value equality
 * and hashing over all three.
 */
package app.ui;

public final class ToggleState7 {
    public Boolean visible;
    public String title;
    public boolean active;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleState7)) {
            return false;
        }
        ToggleState7 toggleState7 = (ToggleState7) obj;
        return ObjectChecks.areEqual(visible, toggleState7.visible) && active == toggleState7.active && ObjectChecks.areEqual(title, toggleState7.title);
    }

    @Override
    public final int hashCode() {
        // visible's hash times 31 is folded with active, and then the title's hash is added.
        return HashUtils3.hashNullableLabel(title) + HashUtils3.combineFlag(active, HashUtils3.hashNullable(visible) * 31);
    }
}
