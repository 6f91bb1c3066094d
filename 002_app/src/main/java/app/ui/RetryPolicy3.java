/*
 * Mutable holder of a thread list state, an optional retry count and an enabled flag, with
 * equality and hashing over all three.
 */
package app.ui;

public final class RetryPolicy3 {
    public ThreadListState2 state;
    public Integer retryCount;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryPolicy3)) {
            return false;
        }
        return ObjectChecks.areEqual(state, ((RetryPolicy3) obj).state) && retryCount == ((RetryPolicy3) obj).retryCount && enabled == ((RetryPolicy3) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is the state's hash times 31 plus the retry count's hash (0 when null), then
        // that sum times 31 combined with enabled.
        int iHashNullable = (HashUtils3.hashNullable(state) * 31) + (retryCount != null ? MapUtils.hashBoxed(retryCount, IntegerUtils.unboxed(retryCount)) : 0);
        return CollectionUtils4.combineBoolean(enabled, iHashNullable * 31);
    }
}
