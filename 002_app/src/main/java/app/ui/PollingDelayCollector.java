package app.ui;

import kotlin.Unit;

/**
 * Collector that schedules the batch scheduler with a 50 ms delay on every emission.
 */
public final class PollingDelayCollector implements Emitter {

    public static final PollingDelayCollector instance = new PollingDelayCollector();

    @Override
    public final Object emit(Object ignored, Continuation completion) {
        BatchScheduler.getInstance().scheduleIn(50L);
        return Unit.INSTANCE;
    }
}
