/*
 * Holds a lazily created value from LazyFactory and an AtomicInteger that starts at zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder6 {
    public final LazyValue3 counter = LazyFactory.createLazy(MathUtil.newValue(327));
    public final AtomicInteger pool = new AtomicInteger();
}
