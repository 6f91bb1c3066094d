/*
 * A mutable retry result asking for a redo along a target path. It carries a reason, a delay in
 * milliseconds and a flag for running after commit. All four fields take part in equality, hashing
 * and the string form.
 */
package app.ui;

public final class RedoRequest implements RetryResult2 {
    /**
     * The fields are public and mutable, so changing one after the object is stored as a hash key
     * changes its hash.
     */
    public boolean afterCommit;
    public TargetResolver path;
    public long delayMs;
    public String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RedoRequest)) {
                return false;
            }
            RedoRequest redoRequest = (RedoRequest) obj;
            // Two requests are equal only when the path, reason, delay and flag all match; null
            // paths or reasons compare through areEqual.
            if (!Preconditions.areEqual(this.path, redoRequest.path) || !Preconditions.areEqual(this.reason, redoRequest.reason) || this.delayMs != redoRequest.delayMs || this.afterCommit != redoRequest.afterCommit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the path first, then the reason, the delay and finally the flag, each
        // added to the running value.
        return CollectionUtils4.combineBoolean(this.afterCommit, HashUtils3.combineLong(this.delayMs, HashUtils3.combineString(this.reason, CollectionUtils4.objectHash(this.path))));
    }

    @Override
    public final String toString() {
        // The text starts with Redo(path= and then lists reason, delayMs and afterCommit in that
        // order.
        StringBuilder sb = CollectionUtils4.builderAppending(this.path, "Redo(path=");
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", delayMs=");
        sb.append(this.delayMs);
        return SharedHelpers2.appendBoolArg(", afterCommit=", sb, this.afterCommit);
    }
}
