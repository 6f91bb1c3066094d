/*
 * Holds the selection state of a draft being shared: location, selected, expanded and dismissed
 * flags and a mode, with value equality and hashing over all five.
 */
package app.ui;

public final class ShareDraftState {
    public LocationInfo location;
    public boolean isSelected;
    public boolean isExpanded;
    public Integer mode;
    public boolean isDismissed;

    public ShareDraftState() {
        this.location = null;
        this.isSelected = false;
        this.isExpanded = false;
        // A new state starts with no location, all flags off and the first mode value.
        this.mode = IntegerEnumValues.FIRST;
        this.isDismissed = false;
    }

    public static final ShareDraftState of(LocationInfo location, Integer mode, boolean isSelected,
                                            boolean isExpanded, boolean isDismissed) {
        // of() builds through the int constructor and sets all five fields itself, so nothing
        // depends on the no-argument defaults.
        ShareDraftState state = new ShareDraftState(0);
        state.location = location;
        state.isSelected = isSelected;
        state.isExpanded = isExpanded;
        state.mode = mode;
        state.isDismissed = isDismissed;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ShareDraftState) {
            ShareDraftState that = (ShareDraftState) other;
            return Preconditions.areEqual(this.location, that.location)
                && this.isSelected == that.isSelected
                && this.isExpanded == that.isExpanded
                && this.mode == that.mode
                && this.isDismissed == that.isDismissed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from the location, so a null location still yields a hash through hashOf.
        int h = HashUtils3.hashOf(this.location) * 31;
        h = HashUtils3.mixBoolean(this.isSelected, h);
        // The mode is hashed through IntegerEnumHash and added before the multiply, then the
        // dismissed flag is folded in last.
        h = (HashUtils3.mixBoolean(this.isExpanded, h) + IntegerEnumHash.of(this.mode)) * 31;
        return CollectionUtils4.finishBoolean(this.isDismissed, h);
    }

    // Leaves every field at its default value; of() fills them all in.
    public ShareDraftState(int unused) {}
}
