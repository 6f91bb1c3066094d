/*
 * Mutable pair of a HeldItem and a flag, compared by value: equal when the flags match and the
 * values compare equal, with hashCode adding the flag's hash to the value's nullable hash.
 */
package app.ui;

import X.C4S;

public final class ItemFlagHolder {
    public HeldItem value;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemFlagHolder)) {
            return false;
        }
        ItemFlagHolder that = (ItemFlagHolder) obj;
        return this.flag == that.flag && C4S.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return UiHelpers.hashBoolean(this.flag) + HashUtils3.hashNullable(this.value);
    }
}
