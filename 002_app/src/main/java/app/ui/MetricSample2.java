/*
 * Metric record of a config, a value and an optional sync time in milliseconds, with value
 * equality, a hash and a labelled text form.
 */
package app.ui;

public final class MetricSample2 {

    public MetricConfig config;

    public MetricUpdate metricValue;

    public Long syncedAtMs;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof MetricSample2)
                && Preconditions.areEqual(config, ((MetricSample2) other).config)
                && Preconditions.areEqual(metricValue, ((MetricSample2) other).metricValue)
                && Preconditions.areEqual(syncedAtMs, ((MetricSample2) other).syncedAtMs));
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.safeHash(config);
        // The syncedAtMs hash is added to the combined result instead of being passed through a
        // combiner.
        result = (CollectionUtils4.combineHash(metricValue, result)) + HashUtils3.nullableHash(syncedAtMs);
        return result;
    }

    @Override
    public String toString() {
        // The builder holds the config and value labels and values. finishWith then gets the
        // syncedDataAsOfWalltimeMs label and syncedAtMs to add after them. The field names and the
        // printed labels differ.
        return HashUtils3.finishWith(
            syncedAtMs,
            ", syncedDataAsOfWalltimeMs=",
            CollectionUtils4.startBuilder(config, "Metric(config=").append(", value=").append(metricValue)
        );
    }
}
