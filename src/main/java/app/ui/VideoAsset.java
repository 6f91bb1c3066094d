/*
 * Model exposing a video's kind, caption, URL, width and height.
 */
package app.ui;

public interface VideoAsset extends GraphQLModelInterface {
    String videoKind();

    String videoCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
