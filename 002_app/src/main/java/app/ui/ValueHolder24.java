/*
 * Holds a count, flags, a timestamp, a payload and a ValueSource.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValueHolder24 {
    public int count;
    public int flags;
    public long timestamp;
    public Object payload;
    public ValueSource source;

    public ValueHolder24() {
        this.source = ValueSource.create();
        // volatile write acts as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves source null, unlike the no-argument constructor, which creates one.
     */
    public ValueHolder24(int unused) {
    }
}
