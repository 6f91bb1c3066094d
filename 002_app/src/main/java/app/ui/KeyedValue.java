/*
 * Key pairing a string key with an entity: two instances are equal when both fields match under
 * ObjectChecks.areEqual, and the hash first hashes the key and then combines that with the entity.
 */
package app.ui;

public final class KeyedValue extends KeyBase {
    public EntityModel  entity;
    public String key;

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true; anything that is not a KeyedValue, including
        // null, gives false.
        if (this != other) {
            if (other instanceof KeyedValue) {
                KeyedValue value = (KeyedValue) other;
                if (ObjectChecks.areEqual(this.key, value.key) && ObjectChecks.areEqual(this.entity, value.entity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int keyHash = CollectionUtils4.hashString(this.key);
        return CollectionUtils4.combine(this.entity, keyHash);
    }
}
