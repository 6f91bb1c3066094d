/*
 * Exposes a primary id string alongside a name string.
 */
package app.ui;

public interface IdNameHolder extends PluginMarker {
    String getPrimaryId();

    String getName();
}
