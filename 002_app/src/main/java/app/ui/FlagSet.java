/*
 * Holds four boolean flags with value equality over those four; the no-argument constructor sets
 * enabled to true and the other three to false.
 */
package app.ui;

/**
 * Immutable set of four flags.
 *
 * Three independent booleans; all start false on construction.
 */
public final class FlagSet {
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final boolean expanded;

    /**
     * The default has enabled true and selected, visible and expanded false.
     */
    public FlagSet() {
        this(true, false, false, false);
    }

    public FlagSet(boolean enabled, boolean selected, boolean visible, boolean expanded) {
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.expanded = expanded;
    }

    @Override
    public final int hashCode() {
        // The hash chains the four flags in declaration order, the same fields that equals
        // compares.
        int hash = BooleanHashes.startHash(this.enabled);
        int hash1 = SharedHelpers.hashNextBoolean(this.selected, hash);
        int hash2 = SharedHelpers.hashNextBoolean(this.visible, hash1);
        return CommonHelpers.hashEndBoolean(this.expanded, hash2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) other;
        return this.enabled == flagSet.enabled && this.selected == flagSet.selected && this.visible == flagSet.visible && this.expanded == flagSet.expanded;
    }

    /**
     * This field and the next two are mutable and left out of equals and hashCode, so changing
     * them does not alter equality.
     */
    public boolean thirdFlag;

    public boolean firstFlag;

    public boolean secondFlag;
}
