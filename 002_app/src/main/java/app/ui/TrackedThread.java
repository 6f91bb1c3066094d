/*
 * Value pairing a thread model with an operation. Two instances are equal when both fields match
 * under Preconditions.areEqual, and hashCode folds in both fields in the same order.
 */
package app.ui;

public final class TrackedThread {
    public Object originalThreadModel;
    public ThreadOperation operation;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrackedThread) {
                TrackedThread trackedThread = (TrackedThread) other;
                if (!Preconditions.areEqual(this.originalThreadModel, trackedThread.originalThreadModel) || !Preconditions.areEqual(this.operation, trackedThread.operation)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The model's hash is multiplied by 31 before the operation is combined, so swapping the
        // two values generally changes the hash.
        int hashCode = HashUtils3.hashOrZero(this.originalThreadModel) * 31;
        ThreadOperation threadOperation = this.operation;
        return CollectionUtils4.combineHash(threadOperation, hashCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder(this.originalThreadModel, "TrackedThreadModel(originalThreadModel=");
        // Prints the model after the "TrackedThreadModel(originalThreadModel=" prefix, then ",
        // operation=" and the operation.
        return HashUtils3.appendLast(this.operation, ", operation=", sb);
    }
}
