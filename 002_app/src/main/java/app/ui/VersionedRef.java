/*
 * Pairs a referenced value with a version number. Equality needs both to match and checks the int
 * first. hashCode is version × 31 plus the reference's hash.
 */
package app.ui;

public final class VersionedRef {
    public ReferencedValue ref;
    public int version;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionedRef)) {
            return false;
        }
        VersionedRef versionedRef = (VersionedRef) obj;
        return this.version == versionedRef.version && Preconditions.areEqual(this.ref, versionedRef.ref);
    }

    @Override
    public final int hashCode() {
        return (this.version * 31) + ChangeTracker.hashOrZero(this.ref);
    }
}
