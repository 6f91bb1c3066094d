/*
 * Key combining an OptionItem with an enabled flag. equals checks the option through
 * Preconditions.areEqual and compares the flag directly. Both fields are public and mutable, so
 * they must not change while the key sits in a hash collection.
 */
package app.ui;

public final class OptionBoolKey {
    public boolean enabled;
    public OptionItem option;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OptionBoolKey) {
            OptionBoolKey optionBoolKey = (OptionBoolKey) o;
            return Preconditions.areEqual(this.option, optionBoolKey.option) && this.enabled == optionBoolKey.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the option with CollectionUtils4.hashValue, then mixes in the enabled flag,
        // covering the same two fields that equals compares.
        return CollectionUtils4.combineBoolean(this.enabled, CollectionUtils4.hashValue(this.option));
    }
}
