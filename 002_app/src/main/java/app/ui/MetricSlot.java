/*
 * Value type over a metric, an optional Integer bucket, a source and a unit; equals needs all four
 * to match.
 */
package app.ui;

public final class MetricSlot {
    public String metric;
    public Integer bucket;
    public String source;
    public String unit;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetricSlot)) return false;

        MetricSlot metricSlot = (MetricSlot) o;

        if (!Preconditions.areEqual(this.metric, metricSlot.metric)
                || !Preconditions.areEqual(this.bucket, metricSlot.bucket)
                || !Preconditions.areEqual(this.source, metricSlot.source)
                || !Preconditions.areEqual(this.unit, metricSlot.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (DataClassSupport.startHash(this.metric) + ChangeTracker.hashObjectOrZero(this.bucket)) * 31;
        // Fields join the hash in declaration order, matching equals, and unit is added last
        // without a further multiply by 31.
        return ChangeTracker.addStringHash(this.source, result) + ChangeTracker.hashNullableString(this.unit);
    }
}
