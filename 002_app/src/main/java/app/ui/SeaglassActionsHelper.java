/*
 * Chooses the editing actions offered for a board item. Actions come only from a Let resolver
 * naming an item found on the board. Sticker replace and sticker crop content give one action
 * each. StickerReplaceOptions give a base action plus cutout and paste depending on tags. Two
 * other content kinds, or no matching item, give the empty list, and any other content type
 * throws.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SeaglassActionsHelper {
    public static final List getActions(
            final BoardData boardData, final Resolver4 params) {
        NullChecks.checkParameter(params, 1);
        if (params instanceof Let) {
            final Let let = (Let) params;
            final Item3 item = LayerLookup.findItem(boardData, let.itemId);
            if (item != null) {
                final ContentFilter content = item.content;
                if (content instanceof StickerReplaceKey) {
                    return Collections.singletonList(AdsTargetId.STICKER_REPLACE);
                } else if (content instanceof StickerCropKey) {
                    return Collections.singletonList(AdsTargetId.STICKER_CROP);
                } else if (content instanceof StickerReplaceOptions) {
                    // The list from listFromIndex(allItems, 1) is filtered to items that
                    // ItemOps.resolve maps to non-null, and the item itself must remain among them
                    // or the empty list is returned.
                    final List allItems = LayerLookup.getItemsInLayer(boardData, LayerLookup.getLayerOf(boardData, item));
                    final List items = ListUtils4.listFromIndex(allItems, 1);
                    final List result = CollectionUtils4.newArrayList();
                    for (Object obj : items) {
                        final Item3 current = (Item3) obj;
                        if (ItemOps.resolve(current) != null) {
                            result.add(obj);
                        }
                    }
                    if (!result.contains(item)) {
                        return EmptyList2.EMPTY;
                    }
                    final StickerReplaceOptions options = (StickerReplaceOptions) content;
                    final ArrayList actions = new ArrayList<>();
                    // BASE always comes first; CUTOUT and PASTE occupy their positions only when
                    // options.tags has the matching tag, otherwise null sits in their place.
                    CollectionUtils.addAll(actions, new AdsTargetId[]{
                            AdsTargetId.BASE,
                            Identifier.hasTag("seaglass.cutout", options.tags) ? AdsTargetId.CUTOUT : null,
                            Identifier.hasTag("seaglass.paste", options.tags) ? AdsTargetId.PASTE : null
                    });
                    return actions;
                } else if (!(content instanceof EmptyIntKeyedSet) && !(content instanceof StickerLayerGroup)) {
                    throw CollectionUtils4.unexpectedType();
                }
                return EmptyList2.EMPTY;
            }
        }
        return EmptyList2.EMPTY;
    }
}
