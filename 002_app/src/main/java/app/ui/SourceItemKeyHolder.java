/*
 * ReferenceKey wrapping a ThreadSourceItem. Equality uses Preconditions.areEqual on the key, and
 * hashCode calls key.hashCode, so the key must be non-null whenever it is hashed.
 */
package app.ui;

public final class SourceItemKeyHolder implements ReferenceKey {
    public ThreadSourceItem key;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SourceItemKeyHolder) && Preconditions.areEqual(this.key, ((SourceItemKeyHolder) obj).key);
        }
        return true;
    }

    public int hashCode() {
        return this.key.hashCode();
    }
}
