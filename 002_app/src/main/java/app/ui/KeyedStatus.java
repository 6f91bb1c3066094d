/*
 * Immutable status entry combining a name, a key, an ItemStatus and an enabled flag, with equals
 * and hashCode over all four fields.
 */
package app.ui;

public final class KeyedStatus {
    public final String name;
    public final String key;
    public final ItemStatus type;
    public final boolean isEnabled;

    public KeyedStatus(ItemStatus type, String name, String key, boolean isEnabled) {
        this.name = name;
        this.key = key;
        this.type = type;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedStatus)) return false;
        KeyedStatus that = (KeyedStatus) other;
        // name may be null here, but key is dereferenced directly and type is compared by
        // identity.
        return Preconditions.areEqual(this.name, that.name)
                && this.key.equals(that.key)
                && this.type == that.type
                && this.isEnabled == that.isEnabled;
    }

    @Override
    public final int hashCode() {
        // The name hash is scaled by 31 first, then key, type and the flag fold in, matching the
        // order used by equals.
        int result = HashUtils3.hashNullableString(this.name) * 31;
        result = HashUtils3.combineString(this.key, result);
        result = CollectionUtils4.hashObject(this.type, result);
        return CollectionUtils4.hashBoolean(this.isEnabled, result);
    }
}
