/*
 * A mutable value holding a label and seven boolean flags, with equality and hashing defined over
 * all eight fields.
 */
package app.ui;

public final class FilterState {
    public String label;
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isPinned;
    public boolean isHidden;
    public boolean isArchived;
    public boolean isMuted;
    public boolean isSelected;
    
    /**
     * Returns true at once for the same instance, and a null or another type fails the instanceof
     * check. Otherwise every field must match: label through Preconditions.areEqual and the flags
     * by ==.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof FilterState)) {
                return false;
            }
            final FilterState filterState = (FilterState)o;
            if (this.isPinned != filterState.isPinned) {
                return false;
            }
            if (!Preconditions.areEqual(this.label, filterState.label)) {
                return false;
            }
            if (this.isSelected != filterState.isSelected) {
                return false;
            }
            if (this.isChecked != filterState.isChecked) {
                return false;
            }
            if (this.isHidden != filterState.isHidden) {
                return false;
            }
            if (this.isArchived != filterState.isArchived) {
                return false;
            }
            if (this.isMuted != filterState.isMuted) {
                return false;
            }
            if (this.isEnabled != filterState.isEnabled) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Folds in the same eight fields that equals compares, starting from isPinned and ending with
     * isEnabled. The fields are public and mutable, so changing one after the object is stored in
     * a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.finalBooleanHash(this.isEnabled, HashUtils3.mixBooleanHash(this.isMuted, HashUtils3.mixBooleanHash(this.isArchived, HashUtils3.mixBooleanHash(this.isHidden, HashUtils3.mixBooleanHash(this.isChecked, HashUtils3.mixBooleanHash(this.isSelected, HashUtils3.mixHash(this.label, UiHelpers.hashBoolean(this.isPinned))))))));
    }
}
