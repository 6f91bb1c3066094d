/*
 * Schedules Usdid refresh work at app start when a gate in the default config is on. Two tasks go
 * onto the shared scheduled executor: a one-time refresh and a repeating one. Each is guarded by
 * its own flag on UsdidManager, so later calls on the same manager schedule nothing new.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class UsdidInitializer extends AppInitializer {
    public UsdidInitializer() {
    }

    public UsdidInitializer(int unused) {
    }

    @Override
    public final String getName() {
        return "UsdidInitializer";
    }

    @Override
    public final void initialize() {
        Services.get(131);
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).As7(18305666015114348L)) {
            UsdidManager usdidManager = (UsdidManager) Services.get(719);
            UsdidManager.ensureInitialized(usdidManager);
            // The flag is set before scheduling, so later calls skip this block even if scheduling
            // throws.
            if (!usdidManager.refreshScheduled) {
                usdidManager.refreshScheduled = true;
                UsdidManager.ensureInitialized(usdidManager);
                long j = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).BqH(18587140988408812L);
                // A non-positive configured interval falls back to 3600. For example, 0 or -5
                // gives 3600, while 600 stays 600.
                long refreshInterval = j <= 0L ? 3600L : j;
                UsdidManager.ensureInitialized(usdidManager);
                ScheduledThreadPoolExecutor executor = Schedulers.INSTANCE.get().executor;
                UsdidRefreshTask refreshTask = new UsdidRefreshTask(usdidManager, refreshInterval);
                UsdidManager.ensureInitialized(usdidManager);
                // Runs once, two seconds after the configured delay; a configured 10 gives a run
                // at 12 seconds.
                executor.schedule(refreshTask, ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).BqH(18587140991489011L) + 2L,
                        TimeUnit.SECONDS);
            }
            UsdidManager.ensureInitialized(usdidManager);
            if (!usdidManager.periodicRefreshScheduled) {
                usdidManager.periodicRefreshScheduled = true;
                UsdidManager.ensureInitialized(usdidManager);
                long j2 = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).BqH(18587140988408812L);
                // Same fallback as the one-time task: a non-positive value becomes 3600 seconds.
                if (j2 <= 0L) {
                    j2 = 3600L;
                }
                UsdidManager.ensureInitialized(usdidManager);
                ScheduledThreadPoolExecutor executor = Schedulers.INSTANCE.get().executor;
                UsdidPeriodicRefreshTask periodicTask = new UsdidPeriodicRefreshTask(usdidManager, j2);
                UsdidManager.ensureInitialized(usdidManager);
                // The first run comes after the configured delay, without the extra two seconds.
                // After that, j2 seconds pass between the end of one run and the start of the
                // next; with a configured interval of 0, that gap is 3600 seconds.
                executor.scheduleWithFixedDelay(periodicTask, ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig()).BqH(18587140991489011L),
                        j2, TimeUnit.SECONDS);
            }
        }
    }
}
