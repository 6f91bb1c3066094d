/*
 * Pairs a value with a flag, with equality over both. It also keeps a shared EMPTY instance whose
 * value is null and whose flag is false.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmptyHolder8 {
    public static final EmptyHolder8 EMPTY;
    public ValueObject value;
    public boolean flag;

    static {
        // Both fields are set and the volatile write done before EMPTY is assigned, so readers of
        // EMPTY see the filled-in instance.
        EmptyHolder8 holder = new EmptyHolder8();
        holder.value = null;
        holder.flag = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyHolder8)) {
                return false;
            }
            EmptyHolder8 emptyHolder8 = (EmptyHolder8) obj;
            if (!Checks.areEqual(this.value, emptyHolder8.value) || this.flag != emptyHolder8.flag) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31, with the flag folded in, covers the same two fields that
        // equals compares.
        int hashOf = HashUtils3.hashOf(this.value) * 31;
        boolean z = this.flag;
        return CollectionUtils4.combineBoolean(z, hashOf);
    }
}
