/*
 * Pairs a name with a count, with the same shape as TypedCountHolder.
 */
package app.ui;

public interface TypedCountHolderB extends PluginMarker {
    String getName();

    int getCount();
}
