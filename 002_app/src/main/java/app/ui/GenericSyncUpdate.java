/*
 * Value object pairing a DeltaState with a current and a previous timestamp, compared, hashed and
 * printed over all three fields.
 */
package app.ui;

public final class GenericSyncUpdate {
    public long currentTimestamp;
    public long previousTimestamp;
    public DeltaState syncState;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericSyncUpdate)) {
            return false;
        }
        GenericSyncUpdate genericSyncUpdate = (GenericSyncUpdate) obj;
        // syncState is compared by reference, and the timestamps by exact long equality.
        if (this.syncState != genericSyncUpdate.syncState || this.currentTimestamp != genericSyncUpdate.currentTimestamp || this.previousTimestamp != genericSyncUpdate.previousTimestamp) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from the inside out: syncState first, then currentTimestamp, then
        // previousTimestamp.
        return CollectionUtils.hashLong(this.previousTimestamp, ModelHelpers.hashLongCombine(this.currentTimestamp, CommonHelpers.hashObject(this.syncState)));
    }

    public final String toString() {
        // The printed label is MDCoreGenericSyncUpdate rather than the class name.
        return ToStringHelpers.appendLast(", previousTimestamp=", CommonHelpers.labelledBuilder(this.syncState, "MDCoreGenericSyncUpdate(syncState=").append(", currentTimestamp=").append(this.currentTimestamp), this.previousTimestamp);
    }
}
