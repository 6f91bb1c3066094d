/*
 * Exposes a minimum value and a maximum value as doubles.
 */
package app.ui;

public interface RangeHolder extends PluginMarker {
    double getMin();

    double getMax();
}
