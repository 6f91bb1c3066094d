/*
 * Mutable value of a level and four flags, with field-wise equality and a hash built from the same
 * fields.
 */
package app.ui;

public final class ToggleState4 {
    public int level;
    public boolean enabled;
    public boolean visible;
    public boolean pinned;
    public boolean muted;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ToggleState4) {
                ToggleState4 other = (ToggleState4) o;
                // All five fields must match for equality, and hashCode folds exactly these five,
                // keeping the two consistent.
                if (level == other.level && pinned == other.pinned && visible == other.visible && enabled == other.enabled && muted == other.muted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at level * 31 and then folds pinned, visible, enabled and muted in that
        // order through helpers; level 2, for example, starts at 62. Changing a field after use as
        // a map key loses the entry.
        int base = level * 31;
        int hash1 = HashUtils3.combineBoolean(pinned, base);
        int hash2 = HashUtils3.combineBoolean(visible, hash1);
        int hash3 = HashUtils3.combineBoolean(enabled, hash2);
        return CollectionUtils4.combineLast(muted, hash3);
    }
}
