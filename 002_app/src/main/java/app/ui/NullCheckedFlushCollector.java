package app.ui;

import kotlin.Unit;

/**
 * Collector that flushes the batch scheduler only when the emitted value is non-null.
 */
public final class NullCheckedFlushCollector implements Emitter {

    public static final NullCheckedFlushCollector instance = new NullCheckedFlushCollector();

    @Override
    public final Object emit(Object event, Continuation completion) {
        if (event != null) {
            BatchScheduler.getInstance().flushNow();
        }
        return Unit.INSTANCE;
    }
}
