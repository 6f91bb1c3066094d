/*
 * Records the result of comparing client and server thread state: each side's sequence id and
 * thread count, counts of threads that matched, mismatched or are missing on either side, and two
 * nullable sequence-id bounds. Equality, hashing and the text form all cover the same thirteen
 * fields, and getSyncStatus reduces three of the counts to one of two IntEnums values.
 */
package app.ui;

public final class ThreadSyncComparison implements SyncStatusProvider {
    public long clientSequenceId;
    public int clientThreadCount;
    public int lastActivityMismatchCount;
    public int matchedThreadCount;
    /**
     * These are boxed so they can be null; equals and hashCode handle them through helpers instead
     * of primitive comparison.
     */
    public Long maxClientThreadSequenceId;
    public Long minServerThreadSequenceId;
    public int missingOnClientCount;
    public int missingOnServerCount;
    public int mismatchedThreadCount;
    public int newerThanBatchCount;
    public int readTimestampMismatchCount;
    public long serverSequenceId;
    public int serverThreadCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadSyncComparison)) {
            return false;
        }
        ThreadSyncComparison threadSyncComparison = (ThreadSyncComparison) other;
        // Primitive fields are compared with ==, while the two Long bounds go through
        // Checks.areEqual, because == on boxed Long values would compare references.
        return this.clientSequenceId == threadSyncComparison.clientSequenceId && this.serverSequenceId == threadSyncComparison.serverSequenceId && this.clientThreadCount == threadSyncComparison.clientThreadCount && this.serverThreadCount == threadSyncComparison.serverThreadCount && this.matchedThreadCount == threadSyncComparison.matchedThreadCount && this.mismatchedThreadCount == threadSyncComparison.mismatchedThreadCount && this.lastActivityMismatchCount == threadSyncComparison.lastActivityMismatchCount && this.readTimestampMismatchCount == threadSyncComparison.readTimestampMismatchCount && this.missingOnClientCount == threadSyncComparison.missingOnClientCount && this.missingOnServerCount == threadSyncComparison.missingOnServerCount && this.newerThanBatchCount == threadSyncComparison.newerThanBatchCount && Checks.areEqual(this.maxClientThreadSequenceId, threadSyncComparison.maxClientThreadSequenceId) && Checks.areEqual(this.minServerThreadSequenceId, threadSyncComparison.minServerThreadSequenceId);
    }

    @Override
    public final int hashCode() {
        int iHashLong = LongHashes.hash(this.clientSequenceId);
        // Seeds with the hash of clientSequenceId, folds in serverSequenceId through HashCombiner,
        // then applies the multiply-by-31-and-add step for each further field in the order equals
        // checks them, so equal objects hash alike.
        return ((((((((((HashCombiner.combine(this.serverSequenceId, iHashLong) + this.clientThreadCount) * 31 + this.serverThreadCount) * 31 + this.matchedThreadCount) * 31 + this.mismatchedThreadCount) * 31 + this.lastActivityMismatchCount) * 31 + this.readTimestampMismatchCount) * 31 + this.missingOnClientCount)
                * 31 + this.missingOnServerCount) * 31 + this.newerThanBatchCount) * 31 + KotlinObjects.hashNullable(this.maxClientThreadSequenceId)) * 31 + KotlinObjects.hashNullableValue(this.minServerThreadSequenceId);
    }

    @Override
    public final String toString() {
        // The builder covers clientSequenceId through maxClientThreadSequenceId, and
        // finishToString adds the last field, minServerThreadSequenceId, under its label.
        return KotlinObjects.finishToString(this.minServerThreadSequenceId, ", minServerThreadSequenceId=",
                InteropHelpers.newBuilder("Compared(clientSequenceId=", this.clientSequenceId).append(", serverSequenceId=").append(this.serverSequenceId)
                .append(", clientThreadCount=").append(this.clientThreadCount).append(", serverThreadCount=").append(this.serverThreadCount)
                .append(", matchedThreadCount=").append(this.matchedThreadCount).append(", mismatchedThreadCount=").append(this.mismatchedThreadCount)
                .append(", lastActivityMismatchCount=").append(this.lastActivityMismatchCount).append(", readTimestampMismatchCount=").append(this.readTimestampMismatchCount)
                .append(", missingOnClientCount=").append(this.missingOnClientCount).append(", missingOnServerCount=").append(this.missingOnServerCount)
                .append(", newerThanBatchCount=").append(this.newerThanBatchCount).append(", maxClientThreadSequenceId=").append(this.maxClientThreadSequenceId));
    }

    @Override
    public final Integer getSyncStatus() {
        // Returns SECOND when any thread is mismatched or missing on either side, otherwise FIRST.
        // The last-activity, read-timestamp and newer-than-batch counts do not affect the result.
        // Example: mismatched 0 and missingOnClient 2 gives SECOND.
        return (this.mismatchedThreadCount > 0 || this.missingOnClientCount > 0 || this.missingOnServerCount > 0) ? IntEnums.SECOND : IntEnums.FIRST;
    }
}
