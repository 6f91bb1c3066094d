package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Logs the exit state snapshot when cleared or when the app goes to background.
 */
public final class SerpExitStateLogger extends ProviderBase {

    public final UserSession session;
    public Function0 exitStateProvider;

    /**
     * Constructor to initialize logger with session
     * @param session User session
     * @param loggerId Logger identifier
     */
    public SerpExitStateLogger(UserSession session, String loggerId) {
        // loggerId becomes the base context name. The integer is the fixed type that getLoggerId
        // returns.
        super(session, loggerId, 593705518);
        Preconditions.checkIndex(loggerId, 1);
        this.session = session;
        this.clickProducer = new ClickProducer(session, 18);
    }

    /**
     * Gets the exit state and logs each key-value pair by its value type
     */
    private void logExitState() {
        // Nothing is logged before start, without a provider, or while the MobileConfig gate reads
        // false.
        if (!this.isStarted) {
            return;
        }

        Function0 provider = this.exitStateProvider;
        if (provider == null) {
            return;
        }

        // Check MobileConfig gate
        UserSession userSession = this.session;
        Preconditions.checkIndex(userSession, 0);
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(userSession, false))
                .As7(36332494156755792L)) {
            return;
        }

        List entries;
        // Only the provider call and getEntries are guarded. A failure there is reported and
        // swallowed, so cleanup and backgrounding go on.
        try {
            // Get state snapshot
            ExitStateSnapshot snapshot = (ExitStateSnapshot) provider.invoke();
            entries = snapshot.getEntries();
        } catch (Exception e) {
            // Report error with logging tag
            ConfigManager.INSTANCE.reportError(
                Constants2.SERP_EXIT_ERROR,
                "search_serp_exit_state",
                e,
                new DefaultRbFactory(70)
            );
            return;
        }

        // Dispatch each entry based on type
        for (Pair2 entry : (List<Pair2>) entries) {
            String key = (String) entry.first;
            Object value = entry.second;

            // Type-based dispatch
            if (value instanceof String) {
                this.logString(key, (String) value);
            } else if (value instanceof Boolean) {
                this.logBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                this.logInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                this.logLong(key, ((Number) value).longValue());
            }
        }
    }

    /**
     * Logs the state before the base cleanup
     */
    @Override
    public final void onCleared() {
        // finally keeps base cleanup running even when logging throws.
        try {
            this.logExitState();
        } finally {
            super.onCleared();
        }
    }

    /**
     * Logs the state when the app is backgrounded
     */
    public final void onAppBackgrounded() {
        int traceId = TraceTokens.start(923666709);
        // Base backgrounding and the trace end run on both paths. A failure ends the trace under a
        // different id and is then rethrown.
        try {
            this.logExitState();
        } catch (Throwable e) {
            super.onAppBackgrounded();
            TraceTokens.end(1442904355, traceId);
            throw e;
        }
        super.onAppBackgrounded();
        TraceTokens.end(488746677, traceId);
    }
}
