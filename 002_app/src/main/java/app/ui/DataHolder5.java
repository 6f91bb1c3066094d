package app.ui;

/**
 * Exposes a kind string alongside a data string.
 */
public interface DataHolder5 extends PluginMarker {
    String getKind();

    String getData();
}
