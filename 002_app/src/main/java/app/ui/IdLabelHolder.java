/*
 * Exposes a key string alongside an id string.
 */
package app.ui;

public interface IdLabelHolder extends PluginMarker {
    String getKey();

    String getId();
}
