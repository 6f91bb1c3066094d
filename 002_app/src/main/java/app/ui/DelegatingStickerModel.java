/*
 * Pairs an Interactive with a StickerResult. The result decides the sticker type when it reports
 * itself available, and otherwise the interactive does. The index always comes from the
 * interactive's zIndex, and equality and hashing use both fields.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

public final class DelegatingStickerModel implements StickerBaseResult {
    public Interactive interactive;
    public StickerResult delegate;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DelegatingStickerModel)
                    && Checks.areEqual(this.delegate, ((DelegatingStickerModel) obj).delegate)
                    && Checks.areEqual(this.interactive, ((DelegatingStickerModel) obj).interactive);
        }
        return true;
    }

    @Override
    public final InteractiveType getStickerType() {
        StickerResult stickerResult = this.delegate;
        // If the delegate is unavailable, for example an InteractiveTargetSticker whose
        // isAvailable is false, the interactive's own type is used. The delegate must be non-null.
        return stickerResult.isAvailable() ? stickerResult.getStickerType() : this.interactive.interactiveType;
    }

    @Override
    public final int getIndex() {
        return this.interactive.zIndex;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashWith(this.interactive, CollectionUtils4.hashOf(this.delegate));
    }
}
