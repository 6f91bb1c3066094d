/*
 * Model exposing a GIF's kind, caption, URL, width and height.
 */
package app.ui;

public interface GifAsset extends GraphQLModelInterface {
    String gifKind();

    String gifCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
