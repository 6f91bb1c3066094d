package app.ui;

/**
 * Exposes two code strings, through getCode and through getCodeAlt.
 */
public interface PairCodeHolder extends PluginMarker {
    String getCode();

    String getCodeAlt();
}
