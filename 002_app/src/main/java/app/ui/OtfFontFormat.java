/*
 * Shared FontFormat constant whose constructor assigns inherited id 2 and typeName OTF, then
 * writes a shared volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class OtfFontFormat extends FontFormat {
    public static final OtfFontFormat INSTANCE = new OtfFontFormat();

    public OtfFontFormat() {
        id = 2;
        typeName = "OTF";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
