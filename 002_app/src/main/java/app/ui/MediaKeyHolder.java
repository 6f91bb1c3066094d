/*
 * ReferenceKey wrapping a ThreadSourceItem. Equality uses Preconditions.areEqual on the key, and
 * hashCode calls key.hashCode, so the key must be non-null when hashed.
 */
package app.ui;

public final class MediaKeyHolder implements ReferenceKey {
    public ThreadSourceItem key;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MediaKeyHolder) && Preconditions.areEqual(this.key, ((MediaKeyHolder) obj).key);
        }
        return true;
    }

    public int hashCode() {
        return this.key.hashCode();
    }
}
