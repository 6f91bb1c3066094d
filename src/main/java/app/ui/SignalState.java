/*
 * Mutable signal state: flags, start and end times, four ints, a double range, three nullable
 * longs and raw arrays.
 */
package app.ui;

/** Signal processing state. */
public final class SignalState {
    public boolean enabled;
    public boolean flag;
    public long startMs;
    public long endMs;
    public int first;
    public int second;
    public int third;
    public DoubleRange range;
    public int fourth;
    /**
     * Boxed Long fields may be null, unlike the primitive times above.
     */
    public Long first_;
    public Long second_;
    public Long third_;
    public double[] doubles;
    public long[] longs;
}
