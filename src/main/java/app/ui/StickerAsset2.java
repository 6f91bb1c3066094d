/*
 * Model exposing a sticker's kind, caption, URL, width and height.
 */
package app.ui;

public interface StickerAsset2 extends GraphQLModelInterface {
    String stickerKind();

    String stickerCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
