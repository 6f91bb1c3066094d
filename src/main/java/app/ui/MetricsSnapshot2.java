/*
 * Read-only metrics model: average, latency, min, max, ratio and score as doubles, a name, and
 * flags for active, enabled, final, loaded, valid and visible.
 */
package app.ui;

public interface MetricsSnapshot2 extends GraphQLModelInterface {
    double getAverage();

    double getLatency();

    double getMax();

    double getMin();

    double getRatio();

    double getScore();

    String getName();

    boolean isActive();

    boolean isEnabled();

    boolean isFinal();

    boolean isLoaded();

    boolean isValid();

    boolean isVisible();
}
