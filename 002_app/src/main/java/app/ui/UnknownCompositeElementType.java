/*
 * Shared CompositeChildElementType constant created by a static initializer at class load; the
 * constructor assigns id 0, below TITLE's 1 and SUBTITLE's 2, then a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownCompositeElementType extends CompositeChildElementType {
    public static final UnknownCompositeElementType INSTANCE;
    static {
        INSTANCE = new UnknownCompositeElementType();
    }

    public UnknownCompositeElementType() {
        id = 0;
        typeName = "UNKNOWN_COMPOSITE_CHILD_ELEMENT_TYPE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
