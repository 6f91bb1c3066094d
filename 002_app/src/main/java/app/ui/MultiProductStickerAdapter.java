/*
 * Maps multi-product shopping stickers on a reel item to sticker models, and rebuilds one model
 * from an edited Interactive. Reading resolves the item's model, fetches the sticker list through
 * the tree's field cache and wraps every entry. Rebuilding copies geometry, layer, id and title
 * from the Interactive and serializes each product item under an indexed key. Those items become
 * tappable metadata, and the built object is converted with the same query name and hash the
 * reading path uses.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.model.shopping.reels.MultiProductStickerIntf;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MultiProductStickerAdapter implements InteractiveSource {
    public static final MultiProductStickerAdapter INSTANCE = new MultiProductStickerAdapter(0);
    public static final InteractiveType INTERACTIVE_TYPE = InteractiveType.MULTI_PRODUCT;
    /**
     * Holds a single type, so the visibility check and the stats report agree.
     */
    public static final java.util.Set ACTIVE_IDS = Collections.singleton(MultiProductStickerAdapter.INTERACTIVE_TYPE);

    public MultiProductStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        // No resolvable model means the method returns null.
        ModelBase4 model = SerializationHelpers.resolveFromCache(MultiProductStickerSpec.INSTANCE, reelItemHolder);
        if (model != null) {
            ResponseTree tree = model.tree;
            Class modelClass = model.getClass();
            // Cache lookup keyed by field hash and model class; null means the list still has to
            // be built.
            Object cached = tree.getCachedField(858223008, modelClass);
            if (cached != null) {
                // The marker stands for a cached null value.
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection trees = tree.getTreeList(858223008);
                if (trees != null) {
                    AbstractCollection items = ListFactory.newArrayListSizedTo(trees);
                    Iterator iterator = trees.iterator();
                    while (iterator.hasNext()) {
                        ResponseTree itemTree = CollectionUtils4.nextTree(iterator);
                        items.add(new MultiProductStickerItem(null, itemTree));
                    }
                    // Frozen copy of the wrapped trees, so the cached value cannot be altered
                    // through the result.
                    cached = ImmutableList.copyOf(items);
                } else {
                    cached = null;
                }
                // Caches the list, or null when the tree has none, on this tree for later calls.
                tree.cacheField(modelClass, cached, 858223008);
            }
            AbstractCollection stickers = (AbstractCollection) cached;
            if (stickers != null) {
                // Sized to the source because every sticker is kept; an empty source gives an
                // empty list.
                ArrayList list = ListFactory.newArrayListSizedTo(stickers);
                Iterator iterator = stickers.iterator();
                while (iterator.hasNext()) {
                    ResponseTree stickerTree = TreeCasts.treeOf(TreeCasts.nextItem(iterator), 1953220404);
                    // Each sticker gets a fresh context with the same name and hash that
                    // getInteractiveState uses.
                    QueryContext context = CollectionUtils4.newQueryContext("itas-android", 1026216185);
                    MultiProductTappableModel tappable = new MultiProductTappableModel(context, stickerTree);
                    MultiProductStickerModel sticker = new MultiProductStickerModel();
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
        MultiProductStickerIntf multiProductSticker = interactive.multiProductSticker;
        // Without a multi-product sticker nothing can be rebuilt; canShowInteractive applies the
        // same test.
        if (multiProductSticker == null) {
            return null;
        }
        float f = interactive.positionX;
        float f2 = interactive.positionY;
        float f3 = interactive.width;
        float f4 = interactive.height;
        float f5 = interactive.rotation;
        int i = interactive.zIndex;
        String str = interactive.interactableId;
        String str2 = interactive.title;
        // positionX goes through SerializationHelpers.boxDouble while the other values are widened
        // by a cast; all of them end up as Double.
        Double valueOf = SerializationHelpers.boxDouble(f);
        Double valueOf2 = (double) f2;
        Double valueOf3 = (double) f3;
        Double valueOf4 = (double) f4;
        Double valueOf5 = (double) f5;
        Double valueOf6 = (double) i;
        List productItems = multiProductSticker.getProductItems();
        // A null product list is treated as empty, so the metadata is built from no items instead
        // of failing.
        List items = productItems == null ? EmptyCollections.LIST : productItems;
        ArrayList serializedItems = CollectionUtils4.newArrayList();
        int index = 0;
        // The index counts from 0 and is joined to the prefix, so the third product is serialized
        // with index 2.
        for (Object item : items) {
            int nextIndex = index + 1;
            // The counter wraps negative after Integer.MAX_VALUE items; the loop then throws
            // instead of producing a negative key.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            ListHelpers.addTo(ProductItemSerializer.serialize((ProductDetailsProductItemDictIntf) item,
                    StringHelpers.concat("multi_product_sticker.multi_product_items.", index)), serializedItems);
            index = nextIndex;
        }
        // The metadata comes entirely from the serialized product items.
        TappableMetadata metadata = TappableMetadataFactory.fromItems(serializedItems);
        MultiProductItemsTappableDataBuilder builder = new MultiProductItemsTappableDataBuilder("XDTStoryMultiProductItemsTappableData");
        // The title comes from the Interactive, while displayText and isSticker stay null in this
        // builder.
        builder.title = str2;
        builder.subtitle = null;
        builder.tappableMetadata = metadata;
        builder.displayType = null;
        builder.displayText = null;
        builder.endTime = null;
        builder.height = valueOf4;
        builder.interactableId = str;
        builder.isFbSticker = null;
        builder.isHidden = null;
        builder.isPinned = null;
        builder.isSticker = null;
        builder.tapStateId = null;
        // The source sticker object is carried along unchanged next to its serialized items.
        builder.multiProductSticker = multiProductSticker;
        builder.rotation = valueOf5;
        builder.startTime = null;
        builder.useCustomTitle = null;
        builder.audience = null;
        builder.attribution = null;
        builder.width = valueOf3;
        builder.positionX = valueOf;
        builder.positionY = valueOf2;
        builder.zIndex = valueOf6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Converted with the same hash and query name that the reading path uses.
        GraphQLData data = builder.toGraphQLData(1026216185, "itas-android");
        QueryContext context = CollectionUtils4.newQueryContextFor(data, "itas-android", 1026216185);
        MultiProductTappableModel tappable = new MultiProductTappableModel(context, data);
        MultiProductStickerModel sticker = new MultiProductStickerModel();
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
        // Both conditions must hold; a matching type without a sticker object is rejected.
        return SerializationHelpers.containsInteractive(interactive, ACTIVE_IDS) && interactive.multiProductSticker != null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    public MultiProductStickerAdapter(int i) {}
}
