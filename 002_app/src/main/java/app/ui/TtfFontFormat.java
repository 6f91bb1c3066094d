/*
 * Shared FontFormat constant whose constructor assigns inherited id 1 and typeName TTF, then
 * writes a shared volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TtfFontFormat extends FontFormat {
    public static final TtfFontFormat INSTANCE = new TtfFontFormat();

    public TtfFontFormat() {
        id = 1;
        typeName = "TTF";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
