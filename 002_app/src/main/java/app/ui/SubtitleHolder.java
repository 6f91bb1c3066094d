/*
 * Exposes a single subtitle string for a PluginMarker.
 */
package app.ui;

public interface SubtitleHolder extends PluginMarker {
    String getSubtitle();
}
