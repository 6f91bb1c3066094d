/*
 * Tree model exposing a size, a boxed duration and a range.
 */
package app.ui;

public interface MetricState extends TreeModel {
    MetricSize getSize();

    Long getDuration();

    MetricRange getRange();
}
