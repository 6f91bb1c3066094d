/*
 * Builds sensor entries from the sensor name in the params. For barometer, the entry gets the args
 * map, or the unknown-status map when args is null, plus the host. Any other name gets the
 * unknown-status map and no host. createModel supplies the host's current value with an empty
 * runnable.
 */
package app.ui;

import java.util.Map;

public final class SensorProvider implements ModelFactory3 {
    public static final Runnable emptyRunnable = NoopRunnable.instance;
    public ConfigHolder host;

    @Override
    public ModelResult createModel(Tracker2 tracker) {
        Object value = host.value;
        return new ModelResult(emptyRunnable, value);
    }

    @Override
    public ModelEntry buildEntry(Dispatcher3 dispatcher, Object args, Map params) {
        Map values = (Map) args;
        Preconditions.requireNonNullValue(params);
        Object sensor = params.get("sensor");
        // A missing or non-string sensor value becomes null and so takes the default path below.
        String type = sensor instanceof String ? (String) sensor : null;
        // Only the barometer is backed by the host; other sensors get the default values.
        if (!"barometer".equals(type)) {
            Map empty = PressureStatusMaps.unknownStatus;
            SensorEntry entry = new SensorEntry();
            entry.values = empty;
            entry.host = null;
            // The default entry passes null as the entry's second value, whereas the barometer
            // path passes the values map.
            return ModelEntry.of(entry, null);
        }
        if (values == null) {
            values = PressureStatusMaps.unknownStatus;
        }
        ConfigHolder holder = host;
        Preconditions.requireNonNull(values);
        SensorEntry entry = new SensorEntry();
        entry.values = values;
        entry.host = holder;
        return ModelEntry.of(entry, values);
    }
}
