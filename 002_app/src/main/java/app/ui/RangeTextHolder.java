/*
 * Exposes the start string and the end string of a range.
 */
package app.ui;

public interface RangeTextHolder extends PluginMarker {
    String getStart();

    String getEnd();
}
