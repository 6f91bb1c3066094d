package app.ui;

/**
 * Exposes one label string, with the same shape as LabelHolder5 but as a distinct type.
 */
public interface LabelHolderB extends PluginMarker {
    String getLabel();
}
