/*
 * Immutable key whose equality and hash cover kind, version, name and timestamp.
 */
package app.ui;

public final class LookupKey {
    public final int kind;
    public final String name;
    public final long timestamp;
    public final int version;

    public LookupKey(int kind, int version, String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.kind = kind;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LookupKey) {
            LookupKey other = (LookupKey) obj;
            // The name must be non-null because equals is called on it directly.
            return this.name.equals(other.name) && this.timestamp == other.timestamp && this.kind == other.kind && this.version == other.version;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ComposerUtils.hashOf(this.name);
        // The name hash is mixed with the timestamp first. The kind is then added and the version
        // folded in with the multiplier 31.
        return ((ChangeTracker.mixLong(this.timestamp, result) + this.kind) * 31) + this.version;
    }
}
