package app.ui;

/**
 * Exposes a single label string for a PluginMarker.
 */
public interface LabelHolder5 extends PluginMarker {
    String getLabel();
}
