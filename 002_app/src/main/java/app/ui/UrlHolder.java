/*
 * Pairs a URL string with a MediaSource media value.
 */
package app.ui;

public interface UrlHolder extends PluginMarker {
    String getUrl();

    MediaSource getMedia();
}
