package app.ui;

/**
 * Pairs a key string with a ValueSource value.
 */
public interface KeyedHolder extends PluginMarker {
    String getKey();

    ValueSource getValue();
}
