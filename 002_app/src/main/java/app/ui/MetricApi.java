/*
 * Declares two ThreadApi calls that record either a double value or a long duration.
 */
package app.ui;

public interface MetricApi extends ThreadApi {
    ThreadModel2 recordValue(double d);

    ThreadModel2 recordDuration(long durationMs);
}
