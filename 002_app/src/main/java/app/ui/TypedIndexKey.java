/*
 * Mutable key of a ContributorInfo and an index, equal only when both match.
 */
package app.ui;

public final class TypedIndexKey {
    public ContributorInfo key;

    public int index;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypedIndexKey) {
            TypedIndexKey typedIndexKey = (TypedIndexKey) obj;
            return Preconditions.areEqual(this.key, typedIndexKey.key) && this.index == typedIndexKey.index;
        }
        return false;
    }

    public int hashCode() {
        // Index plus the key's hash. Both fields are public and mutable, so changing one after the
        // key is stored in a hash map hides that entry.
        return this.index + CollectionUtils4.hashOf(this.key);
    }
}
