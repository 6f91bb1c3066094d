package app.ui;

/**
 * Exposes an href string together with a target string.
 */
public interface LinkHolder3 extends PluginMarker {
    String getHref();

    String getTarget();
}
