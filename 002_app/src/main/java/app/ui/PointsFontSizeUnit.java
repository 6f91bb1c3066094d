/*
 * Shared FontSizeUnit constant whose constructor assigns inherited id 1 and typeName POINTS, then
 * writes a shared volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PointsFontSizeUnit extends FontSizeUnit {
    public static final PointsFontSizeUnit INSTANCE = new PointsFontSizeUnit();

    public PointsFontSizeUnit() {
        id = 1;
        typeName = "POINTS";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
