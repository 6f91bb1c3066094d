/*
 * Starts a config sync on a background executor when a gate in the default config is on; otherwise
 * initialize does nothing. getName returns PLogConfigSync rather than the class name.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class PLogConfigSyncInitializer extends AppInitializer {
    public PLogConfigSyncInitializer() {
    }

    public PLogConfigSyncInitializer(int unused) {
    }

    @Override
    public final String getName() {
        return "PLogConfigSync";
    }

    @Override
    public final void initialize() {
        ConfigReader defaultConfig = MobileConfigProvider.getDefaultConfig();
        if (((MobileConfigUnsafeContext) defaultConfig).As7(18311468512596695L)) {
            // Reuses the shared executor if present; otherwise creates one.
            TaskExecutor executor = BackgroundExecutors.instance;
            if (executor == null) {
                executor = BackgroundExecutors.create();
            }
            executor.execute(new ConfigSyncTask(defaultConfig));
        }
    }
}
