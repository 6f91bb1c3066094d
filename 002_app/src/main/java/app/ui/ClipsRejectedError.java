/*
 * Upload error carrying the list of rejected clip ids; equals and hashCode depend on that list
 * alone, so two errors with equal lists compare equal.
 */
package app.ui;

import java.util.List;

public final class ClipsRejectedError implements LongformUploadError {
    public List clipIds;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipsRejectedError)) {
            return false;
        }
        ClipsRejectedError other = (ClipsRejectedError) obj;
        return RuntimeChecks.areEqual(this.clipIds, other.clipIds);
    }

    @Override
    public final String getDetail() {
        return "clips_rejected";
    }

    @Override
    public final int hashCode() {
        // clipIds must be set before hashing, because the list is dereferenced here directly.
        return this.clipIds.hashCode();
    }
}
