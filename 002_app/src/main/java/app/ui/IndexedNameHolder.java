/*
 * Pairs an integer index with a title string.
 */
package app.ui;

public interface IndexedNameHolder extends PluginMarker {
    int getIndex();

    String getTitle();
}
