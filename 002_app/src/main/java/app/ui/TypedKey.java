/*
 * Mutable key of a string and a GraphQLDataWrapper19 value, equal only when both match.
 */
package app.ui;

public final class TypedKey {
    public String key;

    public GraphQLDataWrapper19 type;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypedKey) {
            TypedKey typedKey = (TypedKey) obj;
            return Preconditions.areEqual(this.key, typedKey.key) && Preconditions.areEqual(this.type, typedKey.type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The string's hash seeds the result and the type's hash is folded in after it.
        int hash = CollectionUtils4.hashOfString(this.key);
        return CollectionUtils4.addHash(this.type, hash);
    }
}
