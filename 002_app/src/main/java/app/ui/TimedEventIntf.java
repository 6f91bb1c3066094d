/*
 * Model accessors for a minimum and maximum value, an enabled flag and a sticker, using boxed
 * types for the numbers and the flag.
 */
package app.ui;

public interface TimedEventIntf extends TreeModel {
    Double getMinValue();

    Double getMaxValue();

    Boolean isEnabled();

    StickerInfo getSticker();
}
