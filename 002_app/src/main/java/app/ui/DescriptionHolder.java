package app.ui;

/**
 * Exposes a single description string for a PluginMarker.
 */
public interface DescriptionHolder extends PluginMarker {
    String getDescription();
}
