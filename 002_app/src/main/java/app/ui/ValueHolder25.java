/*
 * Holds an EventChannel; the no-argument constructor creates one, while the int constructor leaves
 * it null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValueHolder25 {
    public EventChannel value;

    public ValueHolder25() {
        value = new EventChannel<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ValueHolder25(int unused) {}
}
