/*
 * Value object of a name and an enabled flag. Equality uses null-aware comparison of the name plus
 * the flag.
 */
package app.ui;

public final class KeyedFlag {
    public boolean enabled;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedFlag) {
                KeyedFlag keyedFlag = (KeyedFlag) obj;
                if (Preconditions.areEqual(this.name, keyedFlag.name) && this.enabled == keyedFlag.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name and folds in the flag, matching the fields that equals
        // checks.
        int hashNullable = CollectionUtils4.hashNullable(this.name);
        return CollectionUtils4.combineBoolean(this.enabled, hashNullable);
    }
}
