/*
 * ReorderResult carrying one ReorderError. Equality uses Preconditions.areEqual on owner, and
 * hashCode dereferences owner, so it must be non-null when hashed.
 */
package app.ui;

public final class OwnerHolder implements ReorderResult {
    public ReorderError owner;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OwnerHolder) && Preconditions.areEqual(this.owner, ((OwnerHolder) obj).owner);
        }
        return true;
    }

    public int hashCode() {
        return this.owner.hashCode();
    }
}
