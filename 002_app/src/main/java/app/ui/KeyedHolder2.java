/*
 * Pairs a key with a Readiness source; holders are equal only when both the key and the source
 * match.
 */
package app.ui;

public final class KeyedHolder2 {
    public Readiness source;
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyedHolder2)) return false;
        KeyedHolder2 setting2 = (KeyedHolder2) obj;
        if (!Preconditions.areEqual(this.key, setting2.key)) return false;
        if (!Preconditions.areEqual(this.source, setting2.source)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the key hash to the source hash, so equal holders, which share both fields, get
        // equal hashes.
        return CollectionUtils4.hashKey(this.key) + ChangeTracker.hashSource(this.source);
    }
}
