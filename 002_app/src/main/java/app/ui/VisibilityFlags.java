/*
 * Immutable set of five boolean flags with value equality; the no-arg constructor sets all five to
 * false.
 */
package app.ui;

public final class VisibilityFlags {
    public final boolean dismissed;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean pinned;
    public final boolean visible;

    public VisibilityFlags() {
        this(false, false, false, false, false);
    }

    /**
     * The second argument is stored in visible and the fourth in dismissed; enabled, pinned and
     * expanded take the arguments of the same name.
     */
    public VisibilityFlags(boolean enabled, boolean dismissed, boolean pinned, boolean collapsed, boolean expanded) {
        this.enabled = enabled;
        this.visible = dismissed;
        this.pinned = pinned;
        this.dismissed = collapsed;
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibilityFlags)) {
            return false;
        }
        VisibilityFlags that = (VisibilityFlags) other;
        // All five flags must match, so instances that differ only in pinned or expanded are
        // unequal.
        return this.enabled == that.enabled
                && this.visible == that.visible
                && this.pinned == that.pinned
                && this.dismissed == that.dismissed
                && this.expanded == that.expanded;
    }

    @Override
    public int hashCode() {
        // Each flag is folded into the running hash in the same order that equals checks them.
        int hash = UiHelpers.hashBoolean(this.enabled);
        hash = HashUtils3.combineBooleanFlag(this.visible, hash);
        hash = HashUtils3.combineBooleanFlag(this.pinned, hash);
        hash = HashUtils3.combineBooleanFlag(this.dismissed, hash);
        return CollectionUtils4.combineBoolean(this.expanded, hash);
    }
}
