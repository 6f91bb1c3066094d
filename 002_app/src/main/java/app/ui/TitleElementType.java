/*
 * Shared CompositeChildElementType constant created by a static initializer when the class loads;
 * the constructor assigns inherited id 1 and typeName TITLE before a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TitleElementType extends CompositeChildElementType {
    public static final TitleElementType INSTANCE;
    static {
        INSTANCE = new TitleElementType();
    }

    public TitleElementType() {
        id = 1;
        typeName = "TITLE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
