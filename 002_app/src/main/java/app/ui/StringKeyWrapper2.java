/*
 * Equality and hashing follow the wrapped String, so equal strings give equal wrappers.
 */
package app.ui;

public final class StringKeyWrapper2 implements KeyWrapper {
    public String key;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringKeyWrapper2) && Preconditions.areEqual(this.key, ((StringKeyWrapper2) obj).key);
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null key; a null key throws NullPointerException here.
        return this.key.hashCode();
    }
}
