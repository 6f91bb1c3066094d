/*
 * Shared LengthUnit constant whose constructor assigns id 0, below EMS's 1, and typeName
 * UNKNOWN_CONTENT_ORIGIN, then a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownLengthUnit extends LengthUnit {
    public static final UnknownLengthUnit INSTANCE = new UnknownLengthUnit();

    public UnknownLengthUnit() {
        id = 0;
        typeName = "UNKNOWN_CONTENT_ORIGIN";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
