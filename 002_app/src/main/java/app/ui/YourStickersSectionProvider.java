/*
 * Builds the your stickers section. In non-selectable mode it may put a leading model first for
 * the two long-press add-sticker entry points. It then turns every state sticker into a
 * ValueKeyedItem and passes the list to SectionBuilder.build with two headers and a size limit. In
 * selectable mode each item records whether its media id is in selectedIds. shouldShow needs
 * hasContent, at least one of stickers, primary items or secondary items, and a tab kind other
 * than KIND_PRIMARY.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.util.Iterator;

public final class YourStickersSectionProvider implements StickerSectionProvider {
    public int maxItems;
    public Context context;
    public StickerEntryPoint entryPoint;
    public boolean hasContent;

    @Override
    public SectionTab createTab(final int index) {
        return new SectionTab(new SectionTabDescriptor(new SectionMetadata(Constants2.KIND_PRIMARY, Constants2.KIND_TERTIARY, "sticker", null),
                ContextKeyHelper.keyFor(Constants2.CONTEXT_KEY).concat("_your_stickers"),
                context.getString(2131960597),
                R.drawable.instagram_sticker_outline_24), Constants2.KIND_QUATERNARY, index);
    }

    @Override
    public Pair2 buildItems(final ListState state) {
        Preconditions.checkIndex(state, 0);
        var elements = CollectionUtils4.newList();
        var isSelectable = state.selectable;
        if (!isSelectable) {
            var ep = entryPoint;
            if (ep == StickerEntryPoint.MESSAGE_LONG_PRESS_ADD_STICKER ||
                    ep == StickerEntryPoint.DRAG_AND_DROP_LONG_PRESS_ADD_STICKER) {
                // Inserted at index 0 so it stays ahead of every sticker.
                elements.add(0, AlwaysEqualModel.INSTANCE);
            }

            // Reaching any primary or secondary item here always ends in an exception
            Iterator iterator = state.primaryItems.iterator();
            if (iterator.hasNext() || (iterator = state.secondaryItems.iterator()).hasNext()) {
                iterator.next();
                Preconditions.checkIndex(null, 0);
                throw ExceptionFactory.createAndThrow();
            }
        }

        var favoriteAllCutout = state.stickers;
        var groupedStickerList = ListFactory2.newSizedList(favoriteAllCutout);

        for (var orderedSticker : favoriteAllCutout) {
            var media = orderedSticker.media;
            var selected = Constants2.KIND_QUATERNARY;
            Boolean isSelected;
            // The selection value is non-null only in selectable mode, where the media id must be
            // non-empty and is looked up in selectedIds; otherwise null is passed.
            if (isSelectable) {
                var mediaId = media.id;
                Preconditions.requireNonEmpty(mediaId);
                isSelected = state.selectedIds.contains(mediaId);
            } else {
                isSelected = null;
            }
            var valueKeyedItem = new ValueKeyedItem(media, isSelected, selected);
            groupedStickerList.add(valueKeyedItem);
        }

        elements.addAll(groupedStickerList);
        // This follows the same limit rule as the other sticker sections: expanded doubles
        // maxItems, collapsed passes -1.
        var sectionContentMaxItems = state.isExpanded() ? this.maxItems * 2 : -1;

        return SectionBuilder.build(new SectionHeader3(null, SeeMoreAction.AVATAR_EDIT, false, 2131960597, null, null, null, false), new SectionHeader3(null, SeeMoreAction.CUTOUT_STICKER_SEE_MORE, false, 2131960597, 2131960643, 2131960646, null, false), state, elements, sectionContentMaxItems);
    }

    @Override
    public boolean shouldShow(final ListState state) {
        Preconditions.checkIndex(state, 0);
        // primaryItems and secondaryItems count toward visibility, although buildItems adds none
        // of them.
        return this.hasContent && (!state.stickers.isEmpty() || !state.primaryItems.isEmpty() || !state.secondaryItems.isEmpty()) && state.tabKind != Constants2.KIND_PRIMARY;
    }
}
