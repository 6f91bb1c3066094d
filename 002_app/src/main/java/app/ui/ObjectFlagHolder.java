/*
 * Mutable pair of EligibilityResults and a flag, compared by value; hashCode hashes the value
 * first and then folds in the flag, so both fields affect the result.
 */
package app.ui;

import X.C4S;

public final class ObjectFlagHolder {
    public EligibilityResults value;
    public boolean flag;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectFlagHolder)) {
            return false;
        }
        ObjectFlagHolder that = (ObjectFlagHolder) other;
        return C4S.areEqual(this.value, that.value) && this.flag == that.flag;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.combineBoolean(this.flag, CollectionUtils4.hashObject(this.value));
    }
}
