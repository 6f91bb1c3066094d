/*
 * Exposes a single TimingInfo value for a PluginMarker.
 */
package app.ui;

public interface TimingHolder extends PluginMarker {
    TimingInfo getTiming();
}
