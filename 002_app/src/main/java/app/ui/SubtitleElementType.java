/*
 * Shared CompositeChildElementType constant created by a static initializer when the class loads;
 * the constructor assigns inherited id 2 and typeName SUBTITLE before a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SubtitleElementType extends CompositeChildElementType {
    public static final SubtitleElementType INSTANCE;
    static {
        INSTANCE = new SubtitleElementType();
    }

    public SubtitleElementType() {
        id = 2;
        typeName = "SUBTITLE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
