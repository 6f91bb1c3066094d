/*
 * Contract for content that supplies both a title and a subtitle string.
 */
package app.ui;

public interface LabeledContent extends PluginMarker {
    String getTitle();

    String getSubtitle();
}
