/*
 * Immutable snapshot of playback: a state, several nullable millisecond values, a tag and a label,
 * and a live flag. The no-argument constructor yields all nulls with live false. Equality and
 * hashCode cover all nine fields, so two snapshots holding identical values are interchangeable as
 * map keys.
 */
package app.ui;

public final class PlaybackInfo2 {
    public final boolean live;
    public final Long positionMs;
    public final Long bufferedMs;
    public final Long totalMs;
    public final Long offsetMs;
    public final String tag;
    public final String label;
    public final PlaybackState state;
    public final Long deadlineMs;

    public PlaybackInfo2() {
        this(null, null, null, null, null, null, null, null, false);
    }

    /**
     * The constructor takes state first and live last, which differs from the field declaration
     * order; callers must pass values in parameter order.
     */
    public PlaybackInfo2(PlaybackState state, Long positionMs, Long bufferedMs, Long totalMs, Long offsetMs, Long deadlineMs, String tag, String label, boolean live) {
        this.live = live;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
        this.totalMs = totalMs;
        this.offsetMs = offsetMs;
        this.tag = tag;
        this.label = label;
        this.state = state;
        this.deadlineMs = deadlineMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackInfo2)) {
            return false;
        }
        PlaybackInfo2 yj = (PlaybackInfo2) obj;
        // state is compared by reference with ==, while the other boxed and string fields go
        // through the null-tolerant Preconditions.areEqual.
        if (this.live == yj.live && Preconditions.areEqual(this.positionMs, yj.positionMs) && Preconditions.areEqual(this.bufferedMs, yj.bufferedMs) && Preconditions.areEqual(this.totalMs, yj.totalMs) && Preconditions.areEqual(this.offsetMs, yj.offsetMs) && Preconditions.areEqual(this.tag, yj.tag) && Preconditions.areEqual(this.label, yj.label) && this.state == yj.state && Preconditions.areEqual(this.deadlineMs, yj.deadlineMs)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The same 31-based fold as the other records: live and positionMs enter summed at one
        // weight, and deadlineMs is added last with weight 1.
        return (((((((UiHelpers.hashBoolean(this.live) + HashUtils3.hashOf(this.positionMs)) * 31
                + HashUtils3.hashOf(this.bufferedMs)) * 31 + HashUtils3.hashOf(this.totalMs)) * 31
                + HashUtils3.hashOf(this.offsetMs)) * 31 + HashUtils3.hashOfString(this.tag)) * 31
                + HashUtils3.hashOfString(this.label)) * 31 + HashUtils3.hashOf(this.state)) * 31
                + HashUtils3.hashOfObject(this.deadlineMs);
    }
}
