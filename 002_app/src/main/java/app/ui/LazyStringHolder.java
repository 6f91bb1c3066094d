/*
 * Serves one string from StringTable, but only after a lazily loaded map entry confirms that it
 * exists. The static lazyValue starts without a slot. The first getLazyString call builds the slot
 * from the map produced by ValueProvider(25), under a lock on lazyValue, and later calls reuse it.
 */
package app.ui;

public final class LazyStringHolder {
    public static final LazyStringHolder INSTANCE = new LazyStringHolder(0);
    public static final LazyValue lazyValue;

    static {
        ValueProvider initializer = new ValueProvider(25);
        LazyValue value = new LazyValue();
        value.initialized = true;
        value.initializer = initializer;
        lazyValue = value;
    }

    public LazyStringHolder() {}

    /**
     * Loads the entry lazily on first use and returns the string only if the entry exists;
     * throws otherwise.
     */
    public static final String getLazyString() {
        LazyValue lazy = lazyValue;
        if (!lazy.initialized) {
            throw UiHelpers.noImplementationError(ContinuationSink.createIllegalState());
        }
        LazyStringSlot slot = lazy.value;
        if (slot == null) {
            // The first load needs AppContext.instance to be set. Otherwise it throws before
            // anything is cached, so a later call tries again.
            if (AppContext.instance == null) {
                throw UiHelpers.noImplementationError(ContinuationSink.createIllegalState());
            }
            synchronized (lazy) {
                // The slot is re-read inside the lock, so two threads racing past the first null
                // check still build it only once.
                slot = lazy.value;
                if (slot == null) {
                    slot = new LazyStringSlot();
                    slot.resource =
                            (StringResource) MapUtils.mapGet((java.util.Map) ((ValueProvider) lazy.initializer).invoke(), 1);
                    lazy.value = slot;
                }
            }
        }
        // A null entry at map key 1 is cached as well, so every later call throws without
        // reloading the map.
        if (slot.resource != null) {
            return StringTable.getString(1973);
        }
        throw UiHelpers.noImplementationError(ContinuationSink.createIllegalState());
    }

    public LazyStringHolder(int i) {}
}
