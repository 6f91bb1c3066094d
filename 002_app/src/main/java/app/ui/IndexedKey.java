/*
 * Mutable key that matches on both name and position.
 */
package app.ui;

public final class IndexedKey {
    public String name;

    public int position;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            return Preconditions.areEqual(this.name, indexedKey.name) && this.position == indexedKey.position;
        }
        return false;
    }

    public int hashCode() {
        // The hash is position plus the name's hash, so equal keys hash alike. Both fields are
        // public and mutable, so changing one after the key is stored in a hash map hides that
        // entry.
        return this.position + CollectionUtils4.hashOfString(this.name);
    }
}
