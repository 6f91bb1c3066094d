/*
 * Shared FontSizeUnit constant whose constructor assigns inherited id 2 and typeName
 * CANVAS_WIDTH_FRACTION, then writes a shared volatile field after them.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CanvasWidthFractionUnit extends FontSizeUnit {
    public static final CanvasWidthFractionUnit INSTANCE = new CanvasWidthFractionUnit();

    public CanvasWidthFractionUnit() {
        id = 2;
        typeName = "CANVAS_WIDTH_FRACTION";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
