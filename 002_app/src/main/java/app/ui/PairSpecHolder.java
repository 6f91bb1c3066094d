package app.ui;

/**
 * Pairs a SpecSource value with a SwatchSource value.
 */
public interface PairSpecHolder extends PluginMarker {
    SpecSource getSpecA();

    SwatchSource getSpecB();
}
