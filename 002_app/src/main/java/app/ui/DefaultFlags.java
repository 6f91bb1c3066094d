/*
 * Holds one shared instance with both boolean flags false, built once in the static initializer
 * and assigned to EMPTY after a store fence.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultFlags {
    public static final DefaultFlags EMPTY;
    public boolean isEnabled;
    public boolean isSelected;

    static {
        DefaultFlags flags = new DefaultFlags();
        flags.isEnabled = false;
        flags.isSelected = false;
        // Store fence before the instance is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = flags;
    }
}
