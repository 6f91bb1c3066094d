/*
 * Mutable label and version pair with value equality. Equality requires the same runtime class, a
 * matching version and equal labels, which may be null. Both fields feed the hash.
 */
package app.ui;

import java.util.Arrays;

public final class VersionedLabel2 {
    public String label;
    public int version;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !HashUtils3.isSameClass(this, obj)) {
            return false;
        }
        VersionedLabel2 that = (VersionedLabel2) obj;
        if (this.version != that.version) {
            return false;
        }
        if (!Preconditions.areEqual(this.label, that.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Label and version are packed into one array, so Arrays.hashCode covers both fields that
        // equals checks.
        return Arrays.hashCode(SnapshotValueHelper.objectsWithInt(this.label, this.version));
    }
}
