/*
 * Builds a performance logger. It first copies the default flag into PerfLoggerState. When the
 * enabled flag reads true, it wires an injected QuickPerformanceLogger and context into an
 * FDSPerfLoggerImpl; otherwise, or when that wiring throws, it returns the no-op logger.
 */
package app.ui;

import com.facebook.fds.internal.perflogger.FDSPerfLoggerImpl;
import com.facebook.quicklog.QuickPerformanceLogger;

import redex.$StoreFenceHelper;

public abstract class PerfLoggerFactory {
    public static final LazyValue loggerEnabled = MiscUtils.lazyFlag(9);
    public static final LazyValue loggerDefaultFlag = MiscUtils.lazyFlag(10);
    public static final LazyFallbackHolder lazyFallbackHolder;

    static {
        // The holder's initializer is the deferred task, and the volatile write that follows
        // orders that assignment before the holder is published to the static field.
        DeferredInitTask task = new DeferredInitTask(11);
        LazyFallbackHolder holder = new LazyFallbackHolder();
        holder.initializer = task;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lazyFallbackHolder = holder;
    }

    public static final PerfLogger createPerfLogger() {
        PerfLoggerState.enabled = SharedUtils.readFlag(loggerDefaultFlag);
        if (SharedUtils.readFlag(loggerEnabled)) {
            return loadActualLogger();
        }
        LazyFallbackHolder holder = lazyFallbackHolder;
        // the fallback path always ends in the no-op logger
        try {
            ((DeferredInitTask) holder.initializer).invoke();
            throw null;
        } catch (Exception unused) {
        }
        return NoopPerfLogger.INSTANCE;
    }

    private static PerfLogger loadActualLogger() {
        FDSPerfLoggerImpl impl;
        try {
            // Any exception from these lookups, the null check or the construction is caught
            // below, and the no-op logger is returned in its place.
            QuickPerformanceLogger logger = (QuickPerformanceLogger) Injector.get(65636);
            PerfContext context = (PerfContext) Injector.get(163869);
            Preconditions.requireNonNull(logger);
            impl = new FDSPerfLoggerImpl();
            impl.A02 = logger;
            impl.A01 = context;
            // Each created logger takes the next counter value through getAndIncrement, so
            // successive loggers get successive values.
            impl.A00 = PerfLoggerState.counter.getAndIncrement();
        } catch (Exception unused) {
            return NoopPerfLogger.INSTANCE;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }
}
