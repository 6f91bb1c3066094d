/*
 * Exposes an alias string alongside a name string.
 */
package app.ui;

public interface NameHolder extends PluginMarker {
    String getAlias();

    String getName();
}
