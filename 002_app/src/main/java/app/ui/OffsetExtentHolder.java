/*
 * Holds three snapshot-observable states. Offset and extent both start as LongPair6(0), and anchor
 * starts at the default anchor. resolveOffset combines the offset's long with the extent through
 * OffsetMath.combine. Because the reads go through the states, composition readers are notified
 * when either value changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class OffsetExtentHolder {
    public final MutableState offset;
    public final MutableState extent;
    public final MutableState anchor;

    public OffsetExtentHolder() {
        LongPair6 initialOffset = new LongPair6(0L);
        EmptyState10 emptyState10 = EmptyState10.instance;
        this.offset = IteratorUtils.newMutableState(emptyState10, initialOffset);
        this.extent = IteratorUtils.newMutableState(emptyState10, new LongPair6(0L));
        this.anchor = IteratorUtils.newMutableState(emptyState10, OffsetDefaults.DEFAULT_ANCHOR);
    }

    public final long getExtent() {
        // Reads the extent state as a long through SnapshotValueHelper, not through the LongPair6
        // field.
        return SnapshotValueHelper.getLongValue(this.extent);
    }

    public static long resolveOffset(OffsetExtentHolder holder) {
        return OffsetMath.combine(((LongPair6) holder.offset.getValue()).value, holder.getExtent());
    }
}
