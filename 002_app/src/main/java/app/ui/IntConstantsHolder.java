/*
 * ClipsDraftMapper subclass whose constructor sets secondaryCount to 2 and primaryCount to 3.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IntConstantsHolder extends ClipsDraftMapper {
    public IntConstantsHolder() {
        this.secondaryCount = 2;
        this.primaryCount = 3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
