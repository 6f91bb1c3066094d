/*
 * Shared HolderStateBase instance, reached through INSTANCE, that is already marked initialized
 * and holds a null value from construction.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultHolderState extends HolderStateBase {
    public static final DefaultHolderState INSTANCE = new DefaultHolderState();

    public DefaultHolderState() {
        super.initialized = true;
        super.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
