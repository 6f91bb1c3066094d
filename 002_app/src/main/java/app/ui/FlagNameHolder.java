/*
 * Pairs a boolean set flag with a name string.
 */
package app.ui;

public interface FlagNameHolder extends PluginMarker {
    boolean isSet();

    String getName();
}
