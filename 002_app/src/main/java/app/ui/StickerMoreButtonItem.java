/*
 * Diffable list item for a single button with a fixed key. equals and hashCode depend only on
 * isSelected, and isContentEqual always returns false, so diffing treats its content as changed
 * every time.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StickerMoreButtonItem implements DiffableItem {
    public boolean isSelected;

    public StickerMoreButtonItem() {
        isSelected = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StickerMoreButtonItem) {
                return this.isSelected == ((StickerMoreButtonItem) obj).isSelected;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return "ai_sticker_generate_more_button";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isSelected);
    }

    @Override
    public final boolean isContentEqual(Object obj) {
        return false;
    }

    /**
     * This constructor skips the explicit store, so isSelected keeps Java's default of false.
     */
    public StickerMoreButtonItem(int i) {}
}
