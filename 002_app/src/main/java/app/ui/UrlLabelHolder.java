/*
 * Pairs a label string with a URL string.
 */
package app.ui;

public interface UrlLabelHolder extends PluginMarker {
    String getLabel();

    String getUrl();
}
