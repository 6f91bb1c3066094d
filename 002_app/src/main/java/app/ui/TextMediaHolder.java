/*
 * Pairs a text string with an AuthorInterface media value.
 */
package app.ui;

public interface TextMediaHolder extends PluginMarker {
    String getText();

    AuthorInterface getMedia();
}
