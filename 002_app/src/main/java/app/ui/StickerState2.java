/*
 * Tree model exposing a sticker's label, bounds and boxed index.
 */
package app.ui;

public interface StickerState2 extends TreeModel {
    String getLabel();

    StickerBounds getBounds();

    Integer getIndex();
}
