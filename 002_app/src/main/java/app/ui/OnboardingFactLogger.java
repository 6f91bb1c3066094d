/*
 * Records onboarding facts as analytics events. enqueueFact timestamps a fact, queues it, and
 * schedules a drain task on the executor unless one is already pending. logFact builds a parameter
 * map from its optional values and sends one OnboardingEvent through the logger, using the
 * wall-clock and elapsed-realtime values from the Scope2 it is given. Build instances with
 * create(), which sets up the queue and flag that enqueueFact relies on.
 */
package app.ui;

import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OnboardingFactLogger {
    public int counter;
    public Clock3 clock;
    /**
     * Facts waiting for the drain task, kept in enqueue order.
     */
    public ConcurrentLinkedQueue pendingFacts;
    public Executor executor;
    /**
     * True while a drain task is scheduled; enqueueFact clears it when scheduling fails.
     */
    public AtomicBoolean drainScheduled;
    public HatchActionKey logger;
    public boolean hasStarted;
    public boolean isClosed;
    public boolean isPaused;
    public boolean isReady;
    /**
     * When non-null, added to every logged fact under a shared key.
     */
    public String source;

    public static final OnboardingFactLogger create(Clock3 clock, HatchActionKey logger, String source, Executor executor) {
        OnboardingFactLogger onboardingFactLogger = new OnboardingFactLogger();
        onboardingFactLogger.logger = logger;
        onboardingFactLogger.source = source;
        onboardingFactLogger.executor = executor;
        onboardingFactLogger.clock = clock;
        onboardingFactLogger.pendingFacts = new ConcurrentLinkedQueue<>();
        onboardingFactLogger.drainScheduled = Atomics.newAtomicBoolean();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return onboardingFactLogger;
    }

    /**
     * operation is put unconditionally, while each other value is added only when non-null, so an
     * absent value leaves its key out of the map.
     */
    public static final void logFact(final Scope2 scope, final OnboardingFactLogger factLogger, final Integer httpStatus, final String action, final String operation, final String result, final String failureReason, final String source) {
        ParamMap2 newCollector = ComposeUtils2.newCollector();
        newCollector.put("operation", operation);
        final String loggerSource = factLogger.source;
        if (loggerSource != null) {
            newCollector.put(LoggingStrings.get(174), loggerSource);
        }
        if (result != null) {
            newCollector.put("result", result);
        }
        if (failureReason != null) {
            newCollector.put("host_failure_reason", failureReason);
        }
        if (source != null) {
            newCollector.put("source", source);
        }
        if (httpStatus != null) {
            int intValue = httpStatus.intValue();
            // Only valid HTTP status codes are recorded
            if (100 <= intValue && intValue < 600) {
                // For example, a status of 404 is recorded as "404", while 99 or 600 is dropped.
                newCollector.put("onboarding_start_http_status", String.valueOf(intValue));
            }
        }
        final ParamMap2 build = newCollector.build();
        // Event timestamps come from the scope, not from the moment logFact runs.
        factLogger.logger.logEvent(new OnboardingEvent(scope.now, action, "onboarding", null, null, null, null, null, build, scope.elapsedRealtime));
    }

    @NeverInline
    public static final void logFactWithoutStatus(final Scope2 scope, final OnboardingFactLogger factLogger, final String action, final String operation, final String result) {
        // Passes null for status, failure reason and source, so those keys are omitted.
        logFact(scope, factLogger, null, action, operation, result, null, null);
    }

    public static final void enqueueFact(final OnboardingFactLogger onboardingFactLogger, final Function1 function1) {
        // Both the clock time and the elapsed realtime are captured when the fact is queued.
        final long now = onboardingFactLogger.clock.now();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final Scope2 element = new Scope2();
        element.now = now;
        element.elapsedRealtime = elapsedRealtime;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final UpdateFieldsVisitor updateFieldsVisitor = new UpdateFieldsVisitor(66, function1, element);
        onboardingFactLogger.pendingFacts.add(updateFieldsVisitor);
        // Only one drain task is scheduled at a time
        if (onboardingFactLogger.drainScheduled.compareAndSet(false, true)) {
            try {
                onboardingFactLogger.executor.execute(new DrainTask(onboardingFactLogger));
            } catch (Exception e) {
                // If the executor rejects the task, all pending facts are discarded and the flag
                // is cleared, so a later enqueue can try to schedule again.
                onboardingFactLogger.pendingFacts.clear();
                onboardingFactLogger.drainScheduled.set(false);
                Logger9.error("HatchOnboardingLogger", "Failed to schedule an onboarding fact", e);
            }
        }
    }
}
