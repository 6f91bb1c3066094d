/*
 * Keeps every item except SearchRowState rows that are hidden or disabled; items of any other type
 * are always kept.
 */
package app.ui;

public final class StickerVisibilityFilter implements KeepPredicate {
    public static final StickerVisibilityFilter INSTANCE = new StickerVisibilityFilter();

    @Override
    public final boolean shouldKeep(Object item) {
        if (item instanceof SearchRowState) {
            SearchRowState row = (SearchRowState) item;
            if (row.hidden || row.disabled) {
                return false;
            }
        }
        return true;
    }
}
