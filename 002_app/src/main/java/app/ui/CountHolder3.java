/*
 * Exposes a single integer count for a PluginMarker.
 */
package app.ui;

public interface CountHolder3 extends PluginMarker {
    int getCount();
}
