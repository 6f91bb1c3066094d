/*
 * Plain mutable holder pairing a sticker section holder with an item reference.
 */
package app.ui;

public final class PairHolder3 {
   public StickerSectionHolder first;
   public ItemRef second;
}
