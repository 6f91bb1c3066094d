/*
 * Classifies a thread with one of three Choice constants. Only a thread whose status is PENDING is
 * examined further. For such a thread, the seen timestamp is compared with the timestamp looked up
 * for str, and the timestamp argument is compared with the threshold.
 */
package app.ui;

public abstract class PendingStatusResolver {
    public static final Integer resolvePendingStatus(ThreadInfo threadInfo, String str, long timestamp, long threshold) {
        Checks.checkParam(str);
        if (ThreadStatusHelper.statusOf(threadInfo) == ThreadStatus.PENDING) {
            Checks.checkReceiver(threadInfo);
            Number seenValue = NumberHelpers.numberOf(threadInfo.seenTimestamp);
            // A missing seen timestamp is treated as 0.
            long seenAt = seenValue != null ? seenValue.longValue() : 0L;
            long userTimestamp = ThreadStatusHelper.timestampFor(threadInfo, str);
            int isLater = 1;
            // The comparison is reduced to -1, 0 or 1, and seenBefore is whatever isNegative
            // reports for that sign.
            boolean seenBefore = BranchHelpers.isNegative(seenAt < userTimestamp ? -1 : seenAt == userTimestamp ? 0 : 1);
            if (timestamp <= threshold) {
                isLater = 0;
            }
            // If seenBefore is false and timestamp exceeds threshold (10 against 8), the result is
            // FIRST. If seenBefore is true and timestamp does not exceed threshold (8 against 8),
            // it is SECOND. Every other combination falls through to THIRD.
            if (!seenBefore) {
                if (isLater != 0) {
                    return Choice.FIRST;
                }
            } else if (isLater == 0) {
                return Choice.SECOND;
            }
        }
        return Choice.THIRD;
    }
}
