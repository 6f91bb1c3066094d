/*
 * Start and end times in milliseconds, together with a tracker, a listener and a sink.
 */
package app.ui;

public final class TimingState {
    public long startTimeMillis;

    public long endTimeMillis;

    public DefaultConverter tracker;

    public TimingListener listener;

    public RandomSource sink;
}
