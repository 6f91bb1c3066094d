/*
 * Stateless BaseStateOne subtype whose shared DEFAULT is assigned after a volatile write that
 * follows its construction.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmptyStateF extends BaseStateOne {
    public static final EmptyStateF DEFAULT;

    static {
        EmptyStateF emptyStateF = new EmptyStateF(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = emptyStateF;
    }

    public EmptyStateF() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmptyStateF(int i) {}
}
