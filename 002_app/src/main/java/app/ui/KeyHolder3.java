/*
 * Exposes a single key string for a PluginMarker.
 */
package app.ui;

public interface KeyHolder3 extends PluginMarker {
    String getKey();
}
