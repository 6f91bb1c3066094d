/*
 * Merges two labeled values into a new user object. The update's label is taken when non-null, and
 * the current label is kept otherwise.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class HardLinkUserMerger {
    public static HardLinkUserImpl merge(Labeled2 current, Labeled2 update) {
        String label = current.getLabel();
        if (update.getLabel() != null) {
            label = update.getLabel();
        }
        HardLinkUserImpl hardLinkUserImpl = new HardLinkUserImpl("XDTWAHardLinkUser");
        hardLinkUserImpl.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hardLinkUserImpl;
    }
}
