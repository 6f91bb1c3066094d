/*
 * Wraps a non-null Interactive as a sticker model whose type and index come straight from it.
 * Equality and hashing delegate to the interactive.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

public final class InteractiveStickerModel implements StickerBaseResult {
    public final Interactive interactive;

    public InteractiveStickerModel(Interactive interactive) {
        // Rejecting null here lets equals, hashCode and the getters dereference interactive
        // without checks.
        Checks.requireNonNull(interactive);
        this.interactive = interactive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InteractiveStickerModel) && this.interactive.equals(((InteractiveStickerModel) obj).interactive);
        }
        return true;
    }

    @Override
    public final InteractiveType getStickerType() {
        return this.interactive.interactiveType;
    }

    @Override
    public final int getIndex() {
        return this.interactive.zIndex;
    }

    @Override
    public final int hashCode() {
        return this.interactive.hashCode();
    }
}
