/*
 * Reads values from a shared config provider and fails when a required key has no value; for
 * PerfLoggerHolder instances it fills the perf logger from config.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public abstract class ConfigurableComponent implements ConfigBinder {
    public ConfigProvider configSource;
    public boolean perfLoggerReady;

    /**
     * Looks the key up in configSource and treats a null result as missing, turning it into the
     * exception that MapUtils.newException builds from the key and the message.
     */
    public final Object requireConfig(ConfigKey key) {
        Object value = this.configSource.getConfigValue(key);
        if (value == null) {
            throw MapUtils.newException(key, "Configuration is not available: ");
        }
        return value;
    }

    /**
     * Does nothing unless this is a PerfLoggerHolder. configSource must already be set, because
     * requireConfig throws when the perf logger key has no value.
     */
    public final void bindPerfLogger() {
        if (this instanceof PerfLoggerHolder) {
            PerfLoggerHolder holder = (PerfLoggerHolder) this;
            holder.perfLogger = (QuickPerformanceLogger) holder.requireConfig(PerfLoggerHolder.configKey);
            ConfigKey loggerKey = PerfLoggerHolder.loggerKey;
            ((ConfigurableComponent) holder).configSource.getConfigValue(loggerKey);
        }
    }
}
