/*
 * Recovery action carrying the clip ids to drop before a retry; its title is always
 * "drop_clips_and_retry", and equality and hashing use only the id list.
 */
package app.ui;

import java.util.List;

public final class DropClipsAndRetryError implements UploadRecoveryAction {
    public List clipIds;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropClipsAndRetryError)) {
            return false;
        }
        DropClipsAndRetryError other = (DropClipsAndRetryError) obj;
        return RuntimeChecks.areEqual(this.clipIds, other.clipIds);
    }

    @Override
    public final String getTitle() {
        return "drop_clips_and_retry";
    }

    @Override
    public final int hashCode() {
        // Requires clipIds to be non-null, since hashing dereferences the list directly.
        return this.clipIds.hashCode();
    }
}
