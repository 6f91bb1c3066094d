/*
 * Shared StickerType3 constant with id 0, below the 1 to 7 used by the other sticker types.
 */
package app.ui;

public final class UnknownStickerType extends StickerType3 {
    public static final UnknownStickerType INSTANCE = new UnknownStickerType();

    public UnknownStickerType() {
        super(0, "UNKNOWN_STICKER_TYPE");
    }
}
