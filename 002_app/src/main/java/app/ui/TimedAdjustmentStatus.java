/*
 * Serializable timeline adjustment entry holding an id, an optional video effect filter id, start
 * and end times, and a duration in milliseconds. equals, hashCode and toString cover the five
 * fields in the same order.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.TimedAdjustmentStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class TimedAdjustmentStatus {
    public static final TimedAdjustmentStatus$Companion Companion = new TimedAdjustmentStatus$Companion(0);
    public int durationMs;
    public int endMs;
    public int startMs;
    public String timedAdjustmentId;
    /**
     * This is the only boxed field, so it can be null, and it is handled by the null-aware helpers
     * in equals and hashCode.
     */
    public Integer videoEffectFilterId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedAdjustmentStatus)) {
            return false;
        }
        TimedAdjustmentStatus timedAdjustmentStatus = (TimedAdjustmentStatus) obj;
        // The id and filter id use Checks.areEqual, and the three ints use ==. duration is
        // compared on its own and is not derived from start and end here.
        if (Checks.areEqual(this.timedAdjustmentId, timedAdjustmentStatus.timedAdjustmentId) && Checks.areEqual(this.videoEffectFilterId, timedAdjustmentStatus.videoEffectFilterId) && this.startMs == timedAdjustmentStatus.startMs && this.endMs == timedAdjustmentStatus.endMs && this.durationMs == timedAdjustmentStatus.durationMs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.timedAdjustmentId;
        // The id and filter hashes are summed first, then startMs, endMs and durationMs are added
        // with a multiply by 31 before each. For example, with a combined seed s and the values 0,
        // 1000 and 1000, the result is ((s * 31 + 0) * 31 + 1000) * 31 + 1000.
        return ((((((HashUtils3.hashOf(this.videoEffectFilterId) + CollectionUtils4.hashString(str)) * 31) + this.startMs) * 31) + this.endMs) * 31) + this.durationMs;
    }

    public final String toString() {
        String str = this.timedAdjustmentId;
        Integer num = this.videoEffectFilterId;
        int i11 = this.startMs;
        int i12 = this.endMs;
        int i13 = this.durationMs;
        StringBuilder newStringBuilder = CollectionUtils4.newStringBuilder("TimedAdjustmentStatus(timedAdjustmentId=", str);
        newStringBuilder.append(", videoEffectFilterId=");
        newStringBuilder.append(num);
        // Start and end are written by one shared helper, before duration.
        MatrixUtil.appendTwoInts(newStringBuilder, i11, i12);
        // Appends durationMs with its label as the last field and returns the finished string.
        return ApiParamsBuilder.formatCallWithIndex(", durationMs=", newStringBuilder, i13);
    }
}
