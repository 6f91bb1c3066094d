/*
 * Exposes a target string, an external flag and a URL string.
 */
package app.ui;

public interface UrlFlagHolder extends PluginMarker {
    String getTarget();

    boolean isExternal();

    String getUrl();
}
