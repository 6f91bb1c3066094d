/*
 * Pairs a MediaEntry2 key with a count as a mutable Countable. Equality and hash use both fields,
 * so changing either while the object sits in a hash collection makes it unfindable.
 */
package app.ui;

public final class TypedKey2 implements Countable {
    public int count;
    public MediaEntry2 key;

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TypedKey2 && Preconditions.areEqual(this.key, ((TypedKey2) other).key) && this.count == ((TypedKey2) other).count;
    }

    @Override
    public final int hashCode() {
        // The key's hash plus the count; for example, a key hash of 10 and a count of 2 give 12.
        return CollectionUtils4.hashOf(this.key) + this.count;
    }
}
