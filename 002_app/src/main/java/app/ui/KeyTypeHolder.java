/*
 * Pairs a key with a type. Two pairs are equal when their keys match by Preconditions.areEqual and
 * their types are the same reference. hashCode combines the type with the key's hash.
 */
package app.ui;

public final class KeyTypeHolder implements ReorderResult {
    public ThreadSourceItem key;
    public TimezoneUiState type;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KeyTypeHolder) && Preconditions.areEqual(this.key, ((KeyTypeHolder) obj).key) && this.type == ((KeyTypeHolder) obj).type;
        }
        return true;
    }

    public int hashCode() {
        return CollectionUtils4.hashCombine(this.type, CollectionUtils4.hashOf(this.key));
    }
}
