/*
 * Classifies sticker entry points, returning true only for the two long-press add-sticker paths
 * and the direct overreact button, and false for every other value.
 */
package app.ui;

public abstract class AddStickerTriggers {
    public static final boolean isAddStickerGesture(StickerEntryPoint stickerEntryPoint) {
        if ((stickerEntryPoint == StickerEntryPoint.MESSAGE_LONG_PRESS_ADD_STICKER) || (stickerEntryPoint == StickerEntryPoint.DRAG_AND_DROP_LONG_PRESS_ADD_STICKER)) {
            return true;
        }
        return stickerEntryPoint == StickerEntryPoint.DIRECT_OVERREACT_BUTTON;
    }
}
