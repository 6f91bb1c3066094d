/*
 * Copies a grid layout's row count into a new IntValue2 holder, then does the DUMMY_VOLATILE store
 * before returning it.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class IntValueFactory {
    public static IntValue2 toIntValue(GridLayoutState gridLayoutState) {
        int rowCount = gridLayoutState.getRowCount();
        IntValue2 intValue2 = new IntValue2();
        intValue2.value = rowCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return intValue2;
    }
}
