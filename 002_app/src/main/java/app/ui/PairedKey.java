/*
 * Immutable key made of a string and two StringPairKey bounds, compared and hashed over all three.
 */
package app.ui;

public final class PairedKey {
    public final String key;
    public final StringPairKey start;
    public final StringPairKey end;

    public PairedKey(StringPairKey start, StringPairKey end, String key) {
        // Only key is checked; equals calls start.equals and end.equals directly, so both must be
        // non-null whenever instances are compared.
        Preconditions.requireNonNull(key);
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairedKey)) {
            return false;
        }
        PairedKey other = (PairedKey) obj;
        return this.key.equals(other.key)
                && this.start.equals(other.start)
                && this.end.equals(other.end);
    }

    @Override
    public final int hashCode() {
        // Key, start and end fold in the same order that equals uses.
        int h = CollectionUtils4.hashString(this.key);
        h = CollectionUtils4.hashObject(this.start, h);
        return CollectionUtils4.hashObjectTail(this.end, h);
    }
}
