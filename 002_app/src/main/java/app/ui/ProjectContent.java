/*
 * Contract for content that exposes its placement as a LabeledContent.
 */
package app.ui;

public interface ProjectContent extends PluginMarker {
    LabeledContent getPlacement();
}
