/*
 * Mutable pair of a boolean flag and a nullable label, with equality over both. hashCode adds the
 * two hashes, so equal instances hash alike.
 */
package app.ui;

public final class KeyedFlagValue {
    public boolean flag;
    public String label;

    public KeyedFlagValue() {
        flag = false;
        label = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedFlagValue) {
                KeyedFlagValue other = (KeyedFlagValue) obj;
                if (flag == other.flag) {
                    if (Preconditions.areEqual(label, other.label)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.hashBoolean(flag) + HashUtils3.hashNullable(label);
    }

    /**
     * Leaves flag false and label null, the same state the no-arg constructor sets.
     */
    public KeyedFlagValue(int ignored) {
    }
}
