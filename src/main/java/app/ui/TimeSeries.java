/*
 * Holds an int count, start and end times and an untyped List of samples.
 */
package app.ui;

import java.util.List;

public final class TimeSeries {
    public int count;
    public long start;
    public long end;
    public List samples;
}
