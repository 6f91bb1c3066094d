/*
 * Holds one shared, mutable int in a single instance created during class initialization with
 * value 1.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValueHolder21 {

    public static final ValueHolder21 INSTANCE;
    public int value;

    static {
        ValueHolder21 volatileHolder = new ValueHolder21();
        volatileHolder.value = 1;
        // The helper's field write sits between setting value and publishing INSTANCE. Keep
        // value's assignment before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = volatileHolder;
    }
}
