/*
 * Value type over a name, an optional Integer score, a label and an int rank, with equals and
 * hashCode built from all four fields.
 */
package app.ui;

public final class MetricKey {
    public String name;
    public Integer score;
    public String label;
    public int rank;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetricKey)) return false;

        MetricKey metricKey = (MetricKey) o;

        if (!Preconditions.areEqual(this.name, metricKey.name)
                || !Preconditions.areEqual(this.score, metricKey.score)
                || !Preconditions.areEqual(this.label, metricKey.label)) {
            return false;
        }
        if (this.rank != metricKey.rank) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (DataClassSupport.startHash(this.name) + ChangeTracker.hashObjectOrZero(this.score)) * 31;
        // rank is added last with no multiplier, so two keys that differ only by rank, say 3 and
        // 4, get hashes that differ by exactly 1.
        return ChangeTracker.addStringHash(this.label, result) + this.rank;
    }
}
