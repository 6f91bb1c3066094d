/*
 * Finds the reveal sticker among a pending media's interactives.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

import java.util.Iterator;

public final class RevealStickerFinder {
    public RevealStickerFinder() {
    }

    /**
     * Returns the first interactive of type REVEAL_STICKER in list order, or null when there is
     * none or the list is empty.
     */
    public static final Interactive getRevealStickerInteractive(PendingMedia pendingMedia) {
        Iterator it = pendingMedia.interactives.iterator();
        while (it.hasNext()) {
            Interactive interactive = (Interactive) it.next();
            if (interactive.interactiveType == InteractiveType.REVEAL_STICKER) {
                return interactive;
            }
        }
        return null;
    }

    public RevealStickerFinder(int i) {
    }
}
