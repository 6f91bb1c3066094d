/*
 * Value key over a score, a count and an optional weight; equals and hashCode agree on all three
 * fields.
 */
package app.ui;

public final class ScoreKey {
    public double score;
    public int count;
    public Double weight;

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof ScoreKey) && Double.compare(this.score, ((ScoreKey)o).score) == 0 && this.count == ((ScoreKey)o).count && Preconditions.areEqual(this.weight, ((ScoreKey)o).weight));
    }

    @Override
    public final int hashCode() {
        // Combines the three parts with multiplier 31: for parts h, 2 and w the result is
        // (h*31+2)*31+w.
        return (ComposerUtils.hashLongBits(Double.doubleToLongBits(this.score)) * 31 + this.count) * 31 + ChangeTracker.hashNullable(this.weight);
    }
}
