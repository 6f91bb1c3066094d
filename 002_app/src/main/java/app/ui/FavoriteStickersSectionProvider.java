/*
 * Builds the favorites section from state.favorites. Each entry is turned into the item type its
 * kind needs, and the list, two headers and a size limit go to SectionBuilder.build. The show
 * flags filter sticker, cutout and avatar entries, while store entries are always kept. shouldShow
 * requires enabled, a non-empty favorites list and a tab kind other than KIND_PRIMARY.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public final class FavoriteStickersSectionProvider implements StickerSectionProvider {
    public int maxItems;
    public Context context;
    public boolean showStickerItems;
    public boolean showAvatarItems;
    public boolean enabled;
    public boolean showCutoutItems;

    @Override
    public SectionTab createTab(final int index) {
        return new SectionTab(new SectionTabDescriptor(new SectionMetadata(Constants2.KIND_PRIMARY, Constants2.KIND_PRIMARY, "sticker", null),
                ContextKeyHelper.keyFor(Constants2.CONTEXT_KEY).concat("_favorite_stickers"),
                context.getString(2131960605),
                R.drawable.instagram_star_pano_outline_24), Constants2.KIND_TERTIARY, index);
    }

    @Override
    public Pair2 buildItems(final ListState state) {
        Preconditions.checkIndex(state, 0);
        var maxPerSection = maxItems;
        // An expanded section passes twice maxItems, e.g. 8 for maxItems 4, and a collapsed one
        // passes -1 to SectionBuilder.build.
        var contentMaxItems = state.isExpanded() ? maxPerSection * 2 : -1;

        var items = CollectionUtils4.newList();
        var renderContext = new StickerRenderContext(true, Constants2.KIND_PRIMARY, false);
        // Counts only the entries that were added
        var count = 0;
        for (var entry : state.favorites) {
            if (entry instanceof FavoriteEntry) {
                if (!showStickerItems) {
                    continue;
                }
                var sticker = ((FavoriteEntry) entry).sticker;
                var favoriteItem = new FavoriteItem();
                favoriteItem.sticker = sticker;
                // position is the sticker's slot in the mixed list when it is added, so earlier
                // cutouts, avatars and store items shift it.
                favoriteItem.position = items.size();
                items.add(favoriteItem);
            } else if (entry instanceof CutoutEntry) {
                if (!showCutoutItems) {
                    continue;
                }
                var cutout = ((CutoutEntry) entry).cutout.sticker;
                var cutoutItem = SectionBuilder.buildCutoutItem(state, cutout, Constants2.KIND_PRIMARY, true);
                // A cutout that SectionBuilder cannot turn into an item is skipped and not
                // counted.
                if (cutoutItem == null) {
                    continue;
                }
                items.add(cutoutItem);
            } else if (entry instanceof AvatarEntry) {
                if (!showAvatarItems) {
                    continue;
                }
                var media = ((AvatarEntry) entry).avatar.media;

                items.add(new ValueKeyedItem(media, null, null));
            } else if (entry instanceof StoreEntry) {
                var mediaItem = ((StoreEntry) entry).item;
                var mediaKeyedItem = new MediaKeyedItem(renderContext, mediaItem, mediaItem.mediaPair);
                items.add(mediaKeyedItem);
            } else {
                // Unrecognised entry types are skipped and not counted.
                continue;
            }
            count++;
        }

        // Favorites can be non-empty yet all filtered out, in which case this returns an empty
        // list with no header.
        if (count == 0) {
            return CollectionUtils4.pairOf(null, EmptyList2.EMPTY);
        }

        return SectionBuilder.build(new SectionHeader3(null, SeeMoreAction.AVATAR_EDIT, false, 2131960605, null, null, null, false), new SectionHeader3(null, SeeMoreAction.FAVORITE_STICKER_SEE_MORE, false, 2131960605, 2131960643, 2131960644, null, false), state, items, contentMaxItems);
    }

    @Override
    public boolean shouldShow(final ListState state) {
        Preconditions.checkIndex(state, 0);
        return enabled && !state.favorites.isEmpty() && state.tabKind != Constants2.KIND_PRIMARY;
    }
}
