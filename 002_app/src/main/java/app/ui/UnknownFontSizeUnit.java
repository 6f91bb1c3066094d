/*
 * Shared FontSizeUnit constant whose constructor assigns id 0, below POINTS' 1 and
 * CANVAS_WIDTH_FRACTION's 2, and typeName UNKNOWN_FONT_SIZE_UNIT.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownFontSizeUnit extends FontSizeUnit {
    public static final UnknownFontSizeUnit INSTANCE = new UnknownFontSizeUnit();

    public UnknownFontSizeUnit() {
        id = 0;
        typeName = "UNKNOWN_FONT_SIZE_UNIT";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
