/*
 * Preallocated fixed-size arrays: flags, times and values hold 20 entries each and samples holds
 * 160, all starting zeroed or false.
 */
package app.ui;

public final class SampleBuffers {
    public final boolean[] flags = new boolean[20];
    public final float[] samples = new float[160];
    public final double[] times = new double[20];
    public final double[] values = new double[20];
}
