/*
 * Holds one shared EdgeInsets2 value, a ZeroPaddingValues created once in the static initializer,
 * and a singleton instance of the holder.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmptyHolder3 {
    public static final EmptyHolder3 instance = new EmptyHolder3(0);
    public static final EdgeInsets2 value;

    static {
        ZeroPaddingValues zeroPaddingValues = new ZeroPaddingValues();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        value = zeroPaddingValues;
    }

    public EmptyHolder3() {
    }

    public EmptyHolder3(int i) {
    }
}
