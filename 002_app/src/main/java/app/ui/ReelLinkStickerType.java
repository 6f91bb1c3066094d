/*
 * Shared StickerType3 constant, reached through INSTANCE, with id 4 and type name REEL_LINK.
 */
package app.ui;

public final class ReelLinkStickerType extends StickerType3 {
    public static final ReelLinkStickerType INSTANCE = new ReelLinkStickerType();

    public ReelLinkStickerType() {
        super(4, "REEL_LINK");
    }
}
