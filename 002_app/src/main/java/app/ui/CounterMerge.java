/*
 * Advances a CounterWindow's version by one and keeps its owner and confirmed version; a missing
 * window starts as owner null at versions 0 and 0.
 */
package app.ui;

import java.util.function.BiFunction;

public final class CounterMerge implements BiFunction {
    public static final CounterMerge INSTANCE = new CounterMerge();

    @Override
    public final Object apply(Object key, Object value) {
        CounterWindow window = (CounterWindow) value;
        if (window == null) {
            window = new CounterWindow(null, 0L, 0L);
        }
        // For example, version 3 with confirmed version 2 becomes version 4 with confirmed version
        // still 2.
        long version = window.version + 1L;
        WindowOwner owner = window.owner;
        long confirmedVersion = window.confirmedVersion;
        return new CounterWindow(owner, version, confirmedVersion);
    }
}
