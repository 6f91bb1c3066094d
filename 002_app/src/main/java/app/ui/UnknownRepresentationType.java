/*
 * Shared MediaRepresentationType constant created by a static initializer at class load; the
 * constructor assigns id 0, below IMAGE's 1 and VIDEO's 2, then a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownRepresentationType extends MediaRepresentationType {
    public static final UnknownRepresentationType INSTANCE;
    static {
        INSTANCE = new UnknownRepresentationType();
    }

    public UnknownRepresentationType() {
        id = 0;
        typeName = "UNKNOWN_ACTIVE_REPRESENTATION";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
