/*
 * Model exposing a cover's kind, caption, URL, width and height.
 */
package app.ui;

public interface CoverAsset extends GraphQLModelInterface {
    String coverKind();

    String coverCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
