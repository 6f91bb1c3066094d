package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/*
   Background warmup step, skipped on the main thread. Warms the pre-warm
   classes and SignalsDependencies, then records a telemetry event for the
   session telling whether the generation counter changed while warming.
*/
public final class AccountWarmupTask implements Runnable {
    public final UserSession session;

    public AccountWarmupTask(UserSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // Static read; forces the journal class to be initialised.
        ConcurrentHashMap.KeySetView keys = QuantumSignalsJournal.trackedKeys;
        // On the main thread the whole step, including the telemetry event, is skipped.
        if (!JournalManager.isMainThread()) {
            LaneWarmer.invocationCount.incrementAndGet();
            AtomicInteger generation = LaneWarmer.generationCounter;
            // Generation snapshot taken before warming; any change by the end of warming selects
            // the failure event.
            int start = generation.get();

            for (Class<?> javaClass : (List<Class>) LaneWarmer.getPreWarmClasses()) {
                LaneWarmer.warm(javaClass, true);
            }

            // SignalsDependencies is warmed with false, unlike the pre-warm classes, which use
            // true.
            for (Class<?> javaClass : Collections.singletonList(SignalsDependencies.class)) {
                LaneWarmer.warm(javaClass, false);
            }

            // Reached only if every warm call returns; an exception leaves the invocation count
            // raised but records no event.
            LaneTelemetry.LANE_INSTANCE.recordEvent(
                this.session,
                (generation.get() == start)
                    ? StringTable.lookupString(670)
                    : "lane_pre_content_warmup_failed"
            );
        }
    }
}
