/*
 * Lets code override a long value per thread for the length of a block, falling back to a supplied
 * default.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ThreadLocalOverride {
    public static final ThreadLocal overrideValue = new ThreadLocal();

    /**
     * The default supplier runs only when this thread has no override.
     */
    public static final long getThreadOverrideLong(Function0 defaultValue) {
        Number overrideNum = (Number) overrideValue.get();
        if (overrideNum == null) {
            return ((Number) defaultValue.invoke()).longValue();
        }
        return overrideNum.longValue();
    }

    public static final void runWithOverride(Function0 block, long value) {
        ThreadLocal local = overrideValue;
        Object prev = local.get();
        // The previous value is restored in finally, so nested calls unwind: with an inner 7
        // inside an outer 5, the value is 7, then 5 again, then none.
        local.set(value);

        try {
            block.invoke();
        } finally {
            local.set(prev);
        }
    }
}
