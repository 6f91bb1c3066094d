/*
 * A diffable emoji entry keyed by its emoji's id. Equality and content comparison cover emoji and
 * source only, so selected never affects them.
 */
package app.ui;

import com.dalnera.ui.emoji.Emoji;

import X.C4S;

public final class EmojiItem implements DiffableItem {
    public  Emoji emoji;
    public  StickerRenderContext source;

    public boolean selected;

    @Override
    public final boolean isSameContent(Object obj) {
        C4S.A0Y(obj);
        return equals(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmojiItem) {
                EmojiItem other = (EmojiItem) obj;
                return C4S.areEqual(this.emoji, other.emoji) && C4S.areEqual(this.source, other.source);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        // The key dereferences emoji, so emoji must be set before the item is keyed.
        return this.emoji.id;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields that equals compares, so equal items hash alike.
        return (CollectionUtils4.hashCodeOf(this.emoji) + HashUtils3.hashCodeOrZero(this.source));
    }
}
