/*
 * Empty abstract class: it cannot be instantiated directly and declares no members.
 */
package app.ui;

public abstract class StickerAssetTypeMarker{
}
