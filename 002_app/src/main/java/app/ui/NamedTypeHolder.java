package app.ui;

/**
 * Pairs a name string with an integer type code.
 */
public interface NamedTypeHolder extends PluginMarker {
    String getName();

    int getType();
}
