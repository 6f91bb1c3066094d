/*
 * Holds a single mutable string key and defines equality and hashing by that key's value.
 */
package app.ui;

public final class StringKeyHolder4 implements KeyHolder {
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKeyHolder4) {
                String otherKey = ((StringKeyHolder4) obj).key;
                String ownKey = this.key;
                if (Preconditions.areEqual(ownKey, otherKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key makes this throw NullPointerException.
        return key.hashCode();
    }
}
