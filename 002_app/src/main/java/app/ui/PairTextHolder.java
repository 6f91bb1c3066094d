package app.ui;

/**
 * Exposes a left string and a right string as a pair.
 */
public interface PairTextHolder extends PluginMarker {
    String getLeft();

    String getRight();
}
