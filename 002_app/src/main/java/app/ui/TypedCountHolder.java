/*
 * Pairs a name string with an integer count.
 */
package app.ui;

public interface TypedCountHolder extends PluginMarker {
    String getName();

    int getCount();
}
