/*
 * Value record for a metric holding a key, unit, display name, optional bounds and description. It
 * exposes them through MetricInfo getters, and generic lookups by numeric field id or as a whole
 * map go through MetricFieldAccess. Equality and hashing cover all six fields.
 */
package app.ui;

public final class MetricSample extends ObjectBase implements MetricInfo {
    public String key;
    public String unit;
    public String name;
    /**
     * Boxed, so a missing bound can be held as null.
     */
    public Double minValue;
    public Double maxValue;
    public String description;

    @Override
    public final String getKey() { return this.key; }
    @Override
    public final String getUnit() { return this.unit; }
    @Override
    public final Object getFieldValue(int fieldId) { return MetricFieldAccess.getFieldAt(this, fieldId); }
    @Override
    public final Double getMinValue() { return this.minValue; }
    @Override
    public final Double getMaxValue() { return this.maxValue; }
    @Override
    public final String getDescription() { return this.description; }
    @Override
    public final java.util.Map getFieldValues() { return MetricFieldAccess.toFieldMap(this); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetricSample)) return false;
        MetricSample that = (MetricSample) other;
        return C4S.areEqual(this.key, that.key) && C4S.areEqual(this.unit, that.unit) &&
               C4S.areEqual(this.minValue, that.minValue) && C4S.areEqual(this.maxValue, that.maxValue) &&
               C4S.areEqual(this.name, that.name) && C4S.areEqual(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order key, unit, minValue, maxValue, name, description,
        // multiplying the running total by 31 before each addition. Reordering changes every hash
        // but not equality.
        return (((((HashUtils3.hashString(this.key) * 31 + HashUtils3.hashString(this.unit)) * 31 + HashUtils3.hashBoxed(this.minValue)) * 31) + HashUtils3.hashBoxed(this.maxValue)) * 31 + HashUtils3.hashString(this.name)) * 31 + HashUtils3.hashFinal(this.description);
    }
    @Override
    public final String getName() { return this.name; }

    public MetricSample(String name) { super(name); }
}
