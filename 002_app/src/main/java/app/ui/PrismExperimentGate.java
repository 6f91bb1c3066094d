/*
 * Holds the process-wide experiment flags that ButtonColors3 reads. experiments starts as
 * DefaultPrismExperiments and init replaces it with the session-scoped object, so flag reads
 * before init see the defaults.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class PrismExperimentGate {
    /**
     * Volatile so that the replacement made by init is seen by threads reading flags afterwards.
     */
    public static volatile PrismExperiments experiments = new DefaultPrismExperiments();
    public static boolean isIndigoEnabled;

    public static final void init(Context context, UserSession session) {
        context.getPackageName();

        PrismExperiments resolvedExperiments = (PrismExperiments) session.getScopedLazy(
            PrismExperiments.class,
            new SessionLazyProvider(session, 37)
        ).getValue();

        experiments = resolvedExperiments;

        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext)
            MobileConfigProvider.getMobileConfig(session, false);
        // The same config value is stored both in this field and in ExperimentStore.indigoEnabled.
        isIndigoEnabled = ExperimentStore.indigoEnabled = mobileConfig.As7(36329079659782969L);
    }

    public static final boolean isDarkModeActive(Context context) {
        // True only in system night mode with the dark-mode feature flag on; with the default
        // experiments it is always false.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32
            && experiments.isDarkModeFeatureEnabled()) {
            return true;
        }
        return false;
    }
}
