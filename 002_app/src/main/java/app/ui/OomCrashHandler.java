/*
 * Handles uncaught throwables by recording or flushing crash logs for out-of-memory situations,
 * driven by the shared OomState.
 */
package app.ui;

public final class OomCrashHandler implements ThreadFaultHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        NullChecks.requireNonNullValue(throwable);

        OomState oomState = OomState.INSTANCE;
        NullChecks.requireNonNull(oomState);

        // If the flag is absent or handling is already marked done, handled is set true, so every
        // later call also skips reporting.
        if (CollectionUtils4.containsFlag(CrashReporter.OOM_FLAG) && !oomState.handled) {
            boolean isOom = throwable instanceof OutOfMemoryError;
            CrashReporter reporter = CrashReporter.getInstance();
            NullChecks.checkNotNull(reporter);

            // dumping is set here and never cleared, so only the first OOM records; later OOMs
            // flush unless phase is 0.
            boolean wasDumping = oomState.dumping;
            oomState.dumping = true;
            int phase = oomState.phase;

            // Phase 3 always flushes; otherwise non-OOM errors and the first OOM are recorded.
            if (phase != 3) {
                if (!isOom) {
                    ErrorLogger logger = reporter.getLogger();
                    // Non-OOM errors record the unwrapped throwable's class name with value 0.
                    String className = ComposeRenderHelpers.getClassName(ThrowableUnwrapper.unwrap(throwable));
                    String name = StringLookup4.lookupString(12);
                    logger.record(name, className, 0);
                    return;
                }
                if (!wasDumping) {
                    oomState.buffer = null;
                    ErrorLogger logger = reporter.getLogger();
                    logger.record("OOM", throwable.getMessage(), phase);
                    return;
                }
                if (phase == 0) {
                    return;
                }
            }

            // For example, a second OOM in phase 1 skips both records and reaches this flush.
            ErrorLogger logger = reporter.getLogger();
            logger.flush();
        } else {
            oomState.handled = true;
        }
    }
}
