/*
 * Maps Meta AI post stickers on a reel item to sticker models, and rebuilds one model from an
 * edited Interactive. getInteractiveItems resolves the item's model, reads the sticker list
 * through the tree's field cache, and wraps every entry without filtering. getInteractiveState
 * starts from the Interactive's existing sticker object and overwrites only its geometry, layer
 * and id. It then converts the result with the same query name and hash the reading path uses.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.MetaAIAppPostShareToIgStoryStickerTappableObject;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MetaAiStickerAdapter implements InteractiveSource {
    public static final MetaAiStickerAdapter INSTANCE = new MetaAiStickerAdapter(0);
    public static final InteractiveType INTERACTIVE_TYPE = InteractiveType.META_AI_POST_STICKER;
    /**
     * Holds a single type, so the visibility check and the stats report agree.
     */
    public static final java.util.Set ACTIVE_IDS = Collections.singleton(MetaAiStickerAdapter.INTERACTIVE_TYPE);

    public MetaAiStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        // No resolvable model means null is returned, not an empty list.
        ModelBase4 model = SerializationHelpers.resolveFromCache(MetaAiStickerSpec.INSTANCE, reelItemHolder);
        if (model != null) {
            ResponseTree tree = model.tree;
            Class modelClass = model.getClass();
            // Cache lookup keyed by field hash and model class; null means the list has not been
            // built yet.
            Object cached = tree.getCachedField(-1220817023, modelClass);
            if (cached != null) {
                // The marker stands for a cached null value.
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection trees = tree.getTreeList(-1220817023);
                if (trees != null) {
                    AbstractCollection items = ListFactory.newArrayListSizedTo(trees);
                    Iterator iterator = trees.iterator();
                    while (iterator.hasNext()) {
                        ResponseTree itemTree = CollectionUtils4.nextTree(iterator);
                        items.add(new MetaAiStickerItem(null, itemTree));
                    }
                    // Frozen copy, so the cached list cannot be changed through what is returned.
                    cached = ImmutableList.copyOf(items);
                } else {
                    cached = null;
                }
                // Caches the list, or null when the tree has none, on this tree for later calls.
                tree.cacheField(modelClass, cached, -1220817023);
            }
            AbstractCollection stickers = (AbstractCollection) cached;
            if (stickers != null) {
                // Sized to the source because every sticker is kept; an empty source gives an
                // empty list.
                ArrayList list = ListFactory.newArrayListSizedTo(stickers);
                Iterator iterator = stickers.iterator();
                while (iterator.hasNext()) {
                    ResponseTree stickerTree = TreeCasts.treeOf(TreeCasts.nextItem(iterator), 1638556976);
                    // A fresh context per sticker, sharing the name and hash used when rebuilding
                    // in getInteractiveState.
                    QueryContext context = CollectionUtils4.newQueryContext("itas-android", -1220215891);
                    MetaAiTappableModel tappable = new MetaAiTappableModel(context, stickerTree);
                    MetaAiStickerModel sticker = new MetaAiStickerModel();
                    sticker.data = tappable;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    list.add(sticker);
                }
                return list;
            }
        }
        return null;
    }

    @Override
    public final Sticker getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        MetaAIAppPostShareToIgStoryStickerTappableObject stickerObject = interactive.metaAiPostSticker;
        // Only an Interactive that carries a sticker object can be rebuilt; canShowInteractive
        // applies the same test.
        if (stickerObject == null) {
            return null;
        }
        float f = interactive.positionX;
        float f2 = interactive.positionY;
        float f3 = interactive.width;
        float f4 = interactive.height;
        float f5 = interactive.rotation;
        int i = interactive.zIndex;
        String str = interactive.interactableId;
        // Starts from a copy of the existing object, so every field not overwritten below keeps
        // its value.
        MetaAiStickerObjectBuilder builder = stickerObject.toBuilder();
        builder.positionX = (double) f;
        builder.positionY = (double) f2;
        builder.width = (double) f3;
        builder.height = (double) f4;
        builder.rotation = (double) f5;
        // zIndex is widened from int, so layer 2 becomes 2.0.
        builder.zIndex = (double) i;
        builder.interactableId = str;
        // Builds the updated object and converts it with the hash and query name that
        // getInteractiveItems uses.
        GraphQLData data = builder.build().toGraphQLData(-1220215891, "itas-android");
        QueryContext context = CollectionUtils4.newQueryContextFor(data, "itas-android", -1220215891);
        MetaAiTappableModel tappable = new MetaAiTappableModel(context, data);
        MetaAiStickerModel sticker = new MetaAiStickerModel();
        sticker.data = tappable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sticker;
    }

    /**
     * Fixed answers: not enabled, not prerendered, and any two lists count as the same.
     */
    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        return ACTIVE_IDS;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractivesStats() {
        return INTERACTIVE_TYPE;
    }

    @Override
    public final boolean getPrerendered() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // A matching type alone is not enough; the sticker object must also be present.
        return SerializationHelpers.containsInteractive(interactive, ACTIVE_IDS) && interactive.metaAiPostSticker != null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    public MetaAiStickerAdapter(int i) {}
}
