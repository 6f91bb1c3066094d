/*
 * Handles the reply to a Viper2m config request for Viper2mConfigManager. generation is compared,
 * under the manager's lock, with the manager's current generation to tell whether this reply
 * belongs to the latest request. Unless it is dropped as stale, the reply does one of three
 * things: it consumes a pending start, it yields a Viper2mConfig that is stored and applied to the
 * VIPER tracker, or, when no config came back, it triggers a retry or keeps the old config. Last,
 * the in-flight state is cleared when the reply matches the current generation.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.analytics.igmconfigs.Viper2mConfig;

public final class ViperConfigCallback implements ResultCallback19 {
    public final ConfigSource2 channel;
    public final int generation;
    public final Viper2mConfigManager owner;

    public ViperConfigCallback(ConfigSource2 configSource2, Viper2mConfigManager viper2mConfigManager, int i) {
        this.owner = viper2mConfigManager;
        this.generation = i;
        this.channel = configSource2;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        Preconditions.checkIndex(bindingResult, 0);
        Viper2mConfigManager viper2mConfigManager = this.owner;
        int i = this.generation;
        Object lock = viper2mConfigManager.lock;
        boolean sameGeneration;
        synchronized (lock) {
            sameGeneration = CollectionUtils4.intsEqual(i, viper2mConfigManager.generation);
        }
        // With the gate on, a result from an older request is dropped at once. The in-flight
        // state at the end belongs to the newer request and is left alone.
        if (!sameGeneration && Viper2mConfigManager.isEnabled(viper2mConfigManager)) {
            return;
        }
        handled: {
            // A pending start is consumed instead of parsing: one count is taken off, checkRefresh
            // runs, and the reply's data is ignored.
            if (viper2mConfigManager.startCount > 0) {
                viper2mConfigManager.startCount--;
                Viper2mConfigManager.checkRefresh(viper2mConfigManager);
            } else {
                PluginDataWrapper data = LayoutInflaterUtils.getResultData(bindingResult);
                Boolean bool = null;
                Boolean enabled;
                parsed: {
                    if (data != null) {
                        GraphQLData innerData = data.innerData;
                        Class dataClass = data.getClass();
                        Object cached = innerData.BTy(-860624422, dataClass);
                        ViperConfigData configData = null;
                        if (cached != null) {
                            // NullSentinel marks a field cached as absent, so it becomes null
                            // without the data being read again.
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData configGraph = innerData.C54(-860624422);
                            if (configGraph != null) {
                                configData = new ViperConfigData(configGraph);
                            }
                            cached = configData;
                            innerData.ER4(dataClass, configData, -860624422);
                        }
                        PluginDataWrapper viperData = (PluginDataWrapper) cached;
                        if (viperData != null) {
                            enabled = ModelHelpers.getBooleanField(viperData.innerData, 1114961693);
                            bool = ModelHelpers.getBooleanField(viperData.innerData, -1397865256);
                            break parsed;
                        }
                    }
                    // Reached when the reply has no data or no config object.
                    enabled = null;
                    Boolean storedFlag = viper2mConfigManager.enabledFlag;
                    boolean flagValue;
                    if (storedFlag != null) {
                        flagValue = storedFlag;
                    } else {
                        // The config value is read once and cached in enabledFlag, so later
                        // replies reuse it.
                        flagValue = CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viper2mConfigManager.session, false), 36334319518316505L);
                        viper2mConfigManager.enabledFlag = flagValue;
                    }
                    // With the flag on, a missing config counts one more request and schedules a
                    // retry, leaving the stored config as it is.
                    if (flagValue) {
                        viper2mConfigManager.requestCount++;
                        Viper2mConfigManager.scheduleRetry(viper2mConfigManager);
                        break handled;
                    }
                    // With the flag off, an existing config is kept while the gate is on and only
                    // the time is noted; otherwise a config is built from the null values below.
                    if (viper2mConfigManager.cachedConfig != null && Viper2mConfigManager.isEnabled(viper2mConfigManager)) {
                        viper2mConfigManager.pendingRefreshTime = StringResolver2.currentTime();
                        break handled;
                    }
                }
                viper2mConfigManager.retryIndex = 0;
                boolean first = StringResolver2.toBoolean(enabled);
                boolean second = BooleanUtils.toBoolean(bool);
                // third treats a null enabled as false: enabled null gives third false, and
                // enabled true gives third true.
                boolean third = enabled != null ? enabled.booleanValue() : false;
                Viper2mConfig config = new Viper2mConfig(first, second, third);
                Viper2mConfigManager.storeConfig(viper2mConfigManager, config);
                ViewabilityTracker tracker = (ViewabilityTracker) viper2mConfigManager.configCache.get(ConfigSource2.VIPER);
                if (tracker != null) {
                    tracker.applyConfig(config);
                }
            }
        }
        synchronized (lock) {
            // Rechecked under the lock, so a stale reply handled with the gate off clears the
            // in-flight state only if its generation equals the current one at this point.
            if (sameGeneration || i == viper2mConfigManager.generation) {
                viper2mConfigManager.refreshInFlight = false;
                viper2mConfigManager.pendingRequest = null;
            }
        }
    }
}
