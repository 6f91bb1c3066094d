/*
 * Creates a DefaultStateHolder for the given owner with a new StateCell built from 0; the
 * DUMMY_VOLATILE store runs after both fields are set.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class DefaultStateFactory3 {

    public static final DefaultStateHolder createDefaultHolder(OwnerRef ownerRef) {
        DefaultStateHolder defaultStateHolder = new DefaultStateHolder();
        defaultStateHolder.owner = ownerRef;
        defaultStateHolder.cell = new StateCell(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return defaultStateHolder;
    }
}
