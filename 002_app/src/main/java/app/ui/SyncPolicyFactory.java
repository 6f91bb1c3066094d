/*
 * Builds a periodic sync policy from a requested interval in minutes and two config values.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public abstract class SyncPolicyFactory {
    /**
     * j is in minutes, and zero or negative yields null. Example: j = 10 gives a 600,000 ms
     * period, so a configured 600 seconds (600,000 ms) is cut to 300,000 ms, half the period.
     */
    public static final SyncPolicy buildSyncPolicy(UserSession userSession, long j) {
        
        if (j > 0) {
            MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) ExperimentGate3.getMobileConfig(userSession);
            long majorVersion = mobileConfig.getLong(36615326343111254L);
            long minorVersion = mobileConfig.getLong(36615326343176791L);
            // Period is capped at one day (1440 minutes)
            long millis = TimeUnit.MINUTES.toMillis(j > 1440 ? 1440 : j);
            // The delay never exceeds half the period.
            long millis2 = CoerceKt.coerceAtMost(TimeUnit.SECONDS.toMillis(majorVersion), millis / 2);
            int retryCount = (int) CoerceKt.coerceLongInRange(SyncPolicy.RETRY_RANGE, minorVersion);
            // Backoff always starts from 0 clamped into BACKOFF_RANGE and does not depend on
            // config.
            int backoffCount = (int) CoerceKt.coerceLongInRange(SyncPolicy.BACKOFF_RANGE, 0L);
            SyncPolicy syncPolicy = new SyncPolicy();
            syncPolicy.periodMillis = millis;
            syncPolicy.delayMillis = millis2;
            syncPolicy.retryCount = retryCount;
            syncPolicy.backoffCount = backoffCount;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return syncPolicy;
        }
        return null;
    }

}
