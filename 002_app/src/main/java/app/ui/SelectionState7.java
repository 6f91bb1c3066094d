/*
 * Holds an optional text selection and an enabled flag, compared by value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SelectionState7 {
    public boolean enabled;
    public TextValue3 selection;

    /**
     * The default state has no selection and is disabled.
     */
    public SelectionState7() {
        super();
        this.selection = null;
        this.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof SelectionState7)) {
            // Two states are equal when their selections compare equal (null matches null) and
            // their enabled flags match.
            if(Preconditions.areEqual(this.selection, ((SelectionState7)other).selection) && this.enabled == ((SelectionState7)other).enabled) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The selection's hash (through hashCodeOrZero) times 31 is mixed with the enabled flag,
        // matching the two fields that equals compares.
        return CollectionUtils4.mixBoolean(this.enabled, ChangeTracker.hashCodeOrZero(this.selection) * 0x1F);
    }

    /**
     * This constructor assigns nothing, so the fields keep Java's defaults of null and false.
     */
    public SelectionState7(int i) {
        super();
    }
}
