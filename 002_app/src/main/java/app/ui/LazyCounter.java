/*
 * Holds a counter and a volatile snapshot. The no-argument constructor sets the counter to 1; the
 * int constructor leaves it at 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LazyCounter {
    public long counter;
    public volatile Snapshot value;

    public LazyCounter() {
        this.counter = 1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public LazyCounter(int i) {
    }
}
