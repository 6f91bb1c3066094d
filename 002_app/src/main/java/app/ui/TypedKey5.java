/*
 * Mutable pair of a key kind and a string value. Two objects are equal when both parts are equal
 * by Preconditions.areEqual.
 */
package app.ui;

public final class TypedKey5 {
    public KeyKind key;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypedKey5) {
                TypedKey5 typedKey5 = (TypedKey5) obj;
                return Preconditions.areEqual(value, typedKey5.value) && Preconditions.areEqual(key, typedKey5.key);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with the null-handling hash of value, and key is then combined into
        // it.
        return CollectionUtils4.combineHash(key, CollectionUtils4.hashNullable(value));
    }
}
