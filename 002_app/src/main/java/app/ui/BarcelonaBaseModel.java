/*
 * Abstract subtype of StickerStyle that adds no members of its own.
 */
package app.ui;

public abstract class BarcelonaBaseModel extends StickerStyle {
}
