package app.ui;

/**
 * StatsBase subclass with six public long fields. Neither constructor sets them, so all start at
 * zero.
 */
public final class TimingStats2 extends StatsBase {
    public long startNanos;
    public long endNanos;
    public long totalNanos;
    public long minNanos;
    public long maxNanos;
    public long countNanos;

    public TimingStats2() {
    }

    public TimingStats2(int i) {
    }
}
