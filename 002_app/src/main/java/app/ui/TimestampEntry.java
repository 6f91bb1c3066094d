/*
 * Timeline entry holding one timestamp item and comparing by that item's equality.
 */
package app.ui;

public final class TimestampEntry extends TimelineEntry {
    public TimestampHolder2 item;

    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this != obj) {
            if (obj instanceof TimestampEntry) {
                zAreEqual = Checks.areEqual(this.item, ((TimestampEntry) obj).item);
            } else {
                zAreEqual = false;
            }
            if (!zAreEqual) {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs item to be set: a null item throws here even though equals accepts it.
     */
    public final int hashCode() {
        return this.item.hashCode();
    }
}
