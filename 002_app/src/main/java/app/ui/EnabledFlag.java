/*
 * BaseStateOne subtype with a mutable enabled flag, which the no-argument constructor sets to
 * false.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EnabledFlag extends BaseStateOne {
    public boolean enabled;

    public EnabledFlag() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EnabledFlag(int i) {}
}
