/*
 * Builds settings entries from a SettingsDefaults argument, falling back to a shared default set
 * when args is null. The settings are resolved into the entry's value next to the source holder.
 * createModel supplies the source's current value with a no-op task.
 */
package app.ui;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class SettingsProvider implements ModelFactory3 {
    public static final SettingsDefaults defaultSettings;
    public ConfigHolder source;

    static {
        // The shared defaults use Constants2.defaultInt for both primary and fallback, with lower
        // at -1.0 and upper at 0.0.
        Integer defaultInt = Constants2.defaultInt;
        SettingsDefaults settings = new SettingsDefaults();
        settings.primary = defaultInt;
        settings.lower = -1.0;
        settings.upper = 0.0;
        settings.fallback = defaultInt;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultSettings = settings;
    }

    @Override
    public ModelResult createModel(Tracker2 tracker) {
        Object value = source.value;
        return new ModelResult(NoopTask.instance, value);
    }

    @Override
    public ModelEntry buildEntry(Dispatcher3 dispatcher, Object args, Map params) {
        SettingsDefaults settings = (SettingsDefaults) args;
        if (settings == null) {
            settings = defaultSettings;
        }
        ConfigHolder holder = source;
        Preconditions.requireNonNull(settings);
        Preconditions.requireNonNullValue(holder);
        SettingsEntry entry = new SettingsEntry();
        entry.source = holder;
        entry.value = settings.resolve();
        // The entry's second value is the settings object actually used, so a null args comes back
        // as defaultSettings.
        return ModelEntry.of(entry, settings);
    }
}
