package app.ui;

/**
 * Exposes left and right strings, with the same shape as PairTextHolder.
 */
public interface PairValueHolder extends PluginMarker {
    String getLeft();

    String getRight();
}
