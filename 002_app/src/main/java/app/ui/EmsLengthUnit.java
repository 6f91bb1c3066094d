/*
 * Shared LengthUnit constant whose constructor assigns inherited id 1 and typeName EMS, then
 * writes a shared volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmsLengthUnit extends LengthUnit {
    public static final EmsLengthUnit INSTANCE = new EmsLengthUnit();

    public EmsLengthUnit() {
        id = 1;
        typeName = "EMS";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
