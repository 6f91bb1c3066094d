/*
 * Reference of key, scope and label; equality needs all three to match, and scope alone may be
 * null.
 */
package app.ui;

public final class TrackRef {
    public String key;
    public String scope;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrackRef)) return false;
        TrackRef other = (TrackRef) obj;
        // key and label are dereferenced directly, so they must be set; scope goes through
        // areEqual.
        return this.key.equals(other.key)
                && this.label.equals(other.label)
                && Preconditions.areEqual((Object) this.scope, (Object) other.scope);
    }

    @Override
    public int hashCode() {
        int keyHash = CollectionUtils4.hashOf(key);
        int labelHash = HashUtils3.combineHash(label, keyHash);
        // Scope adds its string hash, or 0 when null, to the combined key and label hash.
        return labelHash + HashUtils3.stringHashOrZero(scope);
    }
}
