/*
 * Shared FontFormat constant whose constructor assigns id 0, below TTF's 1 and OTF's 2, and
 * typeName UNKNOWN_FONT_FORMAT.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownFontFormat extends FontFormat {
    public static final UnknownFontFormat INSTANCE = new UnknownFontFormat();

    public UnknownFontFormat() {
        id = 0;
        typeName = "UNKNOWN_FONT_FORMAT";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
