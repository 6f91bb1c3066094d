package app.ui;

/**
 * Exposes a single title string for a PluginMarker.
 */
public interface TitleHolder extends PluginMarker {
    String getTitle();
}
