/*
 * Holds one integer-coded timing option with an optional name; equals and hashCode depend on value
 * alone. RESOLVER turns raw integers into instances by searching the known ones that DESCRIPTOR
 * supplies.
 */
package app.ui;

public abstract class DoodleTimingModel implements IntEnum {
    public static final DoodleTimingModelResolver RESOLVER = new DoodleTimingModelResolver(0);
    public static final LazyValue3 DESCRIPTOR = EventLogHelpers.lazyPositionC(44);
    public int value;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        // Instances with the same value are equal even if one is named and the other is not;
        // hashCode returning value keeps hashing consistent with this.
        if (!(obj instanceof DoodleTimingModel) || ((DoodleTimingModel) obj).value != this.value) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        String str = this.name;
        // A missing name is shown as UNRECOGNIZED together with the raw value, for example value
        // 9.
        if (str == null) {
            str = "UNRECOGNIZED";
        }
        return StringHelpers.formatWithValue(this.value, "DoodleTimingModel.", str, "(value=", ")");
    }
}
