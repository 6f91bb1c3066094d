/*
 * A mutable retry result with a reason, a delay in milliseconds and an after-commit flag. All
 * three fields drive equality, hashing and the string form.
 */
package app.ui;

public final class RetryRequest implements RetryResult2 {
    /**
     * The fields are public and mutable, so changing one after the object is stored as a hash key
     * changes its hash.
     */
    public boolean afterCommit;
    public long delayMs;
    public String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RetryRequest)) {
                return false;
            }
            RetryRequest retryRequest = (RetryRequest) obj;
            // Equal only when the reason, delay and flag all match; a null reason compares through
            // areEqual.
            if (!Preconditions.areEqual(this.reason, retryRequest.reason) || this.delayMs != retryRequest.delayMs || this.afterCommit != retryRequest.afterCommit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the reason first, then the delay, then the flag.
        return CollectionUtils4.combineBoolean(this.afterCommit, HashUtils3.combineLong(this.delayMs, CollectionUtils4.stringHash(this.reason)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.builderOf("Retry(reason=", this.reason);
        sb.append(", delayMs=");
        sb.append(this.delayMs);
        return SharedHelpers2.appendBoolArg(", afterCommit=", sb, this.afterCommit);
    }
}
