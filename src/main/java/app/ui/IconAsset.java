/*
 * Model exposing an icon's kind, caption, URL, width and height.
 */
package app.ui;

public interface IconAsset extends GraphQLModelInterface {
    String iconKind();

    String iconCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
