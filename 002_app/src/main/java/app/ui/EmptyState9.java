/*
 * Settings row state with no data of its own, exposing a shared EMPTY instance whose label is
 * null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmptyState9 extends FediverseSettingsRowState {
    public static final EmptyState9 EMPTY;

    static {
        // EMPTY is built with the int constructor and then has its label cleared explicitly.
        EmptyState9 emptyState9 = new EmptyState9(0);
        emptyState9.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = emptyState9;
    }

    public EmptyState9() {
        super.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmptyState9(int i) {}
}
