/*
 * Parallel arrays of timestamps and float values, with capacity 20, and a count of the entries in
 * use.
 */
package app.ui;

import java.util.Arrays;

public final class SampleBuffer {
    public long[] timestamps;
    public float[] values;
    public int size;

    public SampleBuffer() {
        long[] timestamps = new long[20];
        this.timestamps = timestamps;
        this.values = new float[20];
        this.size = 0;
        // Every timestamp slot starts at Long.MIN_VALUE, while every value slot starts at 0.
        Arrays.fill(timestamps, Long.MIN_VALUE);
    }
}
