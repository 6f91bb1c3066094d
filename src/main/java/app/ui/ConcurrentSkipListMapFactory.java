/*
 * Creates a new empty ConcurrentSkipListMap on every call, ignoring the argument. It keeps keys in
 * natural order, so they must be Comparable.
 */
package app.ui;

import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Function;

public final class ConcurrentSkipListMapFactory implements Function {
    public static final ConcurrentSkipListMapFactory INSTANCE = new ConcurrentSkipListMapFactory();

    @Override
    public final Object apply(Object a) {
        return new ConcurrentSkipListMap();
    }
}
