/*
 * Plain holder of arrays for start and end times, x and y values, pressures and animated values.
 */
package app.ui;

public final class GestureTrackBuffers {

    public long[] startTimes;

    public long[] endTimes;

    public float[] xs;

    public float[] ys;

    public float[] pressures;

    public AnimatedValue2[] gestures;
}
