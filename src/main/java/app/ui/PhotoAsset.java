/*
 * Model exposing a photo's kind, caption, URL, width and height.
 */
package app.ui;

public interface PhotoAsset extends GraphQLModelInterface {
    String photoKind();

    String photoCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
