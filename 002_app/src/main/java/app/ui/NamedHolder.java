/*
 * Exposes a single name string for a PluginMarker.
 */
package app.ui;

public interface NamedHolder extends PluginMarker {
    String getName();
}
