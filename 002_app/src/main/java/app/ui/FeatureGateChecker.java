/*
 * Two checks each read one boolean gate from config for the logger's user, using a different gate
 * key for internal users. For non-internal users, ConfigPreloader.preload() runs first. The first
 * check reads the default config, and the second reads getConfig with false.
 */
package app.ui;

public abstract class FeatureGateChecker {
    public static final boolean isFeatureEnabledForSession(AnalyticsLogger9 analyticsLogger) {
        ConfigReader configDefault;
        long j;
        // Only the user id from the device session decides which key is read.
        if (DeviceUtils.isInternalUser(analyticsLogger.getDeviceSession().getUserId())) {
            configDefault = MobileConfigProvider.getConfigDefault(analyticsLogger);
            j = 36329019529192182L;
        } else {
            ConfigPreloader.preload();
            configDefault = MobileConfigProvider.getConfigDefault(analyticsLogger);
            j = 36322577081188775L;
        }
        return CollectionUtils4.isGateEnabled(configDefault, j);
    }

    public static final boolean isFeatureEnabledWithSession(AnalyticsLogger9 analyticsLogger) {
        ConfigReader config;
        long j;
        Preconditions.checkIndex(analyticsLogger, 0);
        if (DeviceUtils.isInternalUser(analyticsLogger.getDeviceSession().getUserId())) {
            config = MobileConfigProvider.getConfig(analyticsLogger, false);
            j = 36329019528930034L;
        } else {
            ConfigPreloader.preload();
            config = MobileConfigProvider.getConfig(analyticsLogger, false);
            j = 36326425373922934L;
        }
        return CollectionUtils4.isGateEnabled(config, j);
    }
}
