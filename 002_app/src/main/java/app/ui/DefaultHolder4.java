/*
 * Builds a DelegateHolder whose delegate field holds a HolderDelegate that is created before the
 * superclass constructor runs.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultHolder4 extends DelegateHolder {
    public DefaultHolder4() {
        HolderDelegate holderDelegate = new HolderDelegate();
        super();
        this.delegate = holderDelegate;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
