/*
 * Compares the daily-limit type in a use-case store with the type recorded here and, once they
 * differ, fires a one-shot pending callback.
 */
package app.ui;

import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class DailyLimitUpdater {
    public TestSessionType limit;
    public DailyLimitUseCaseStore store;
    /**
     * Holds a callback that runs at most once, because checkLimit clears it with getAndSet(null)
     * as it takes it.
     */
    public AtomicReference pendingCallback;
    public Function0 onLimitChanged;

    public static final void checkLimit(DailyLimitUpdater updater) {
        DailyLimitUseCaseStore dailyLimitUseCaseStore = updater.store;
        long j = UserSessionIdProvider.DEFAULT_ID;
        Preconditions.requireNonNull(dailyLimitUseCaseStore);
        // A null type in the store counts as the default daily limit, so with no stored type and
        // limit already at the default, nothing fires.
        TestSessionType testSessionType = dailyLimitUseCaseStore.limitType;
        if (testSessionType == null) {
            testSessionType = TestSessionType.IG_DEFAULT_DAILY_LIMIT;
        }
        if (testSessionType != updater.limit) {
            // getAndSet lets repeated or concurrent checks compete for one callback; every later
            // check gets null and does nothing.
            Function0 function0 = (Function0) updater.pendingCallback.getAndSet(null);
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
