/*
 * Turns product-share data into ProductShareSticker results: getInteractiveItems wraps each entry
 * of the item list cached on a reel item's product-share model, building and caching that list on
 * first access. getInteractiveState builds one sticker from an Interactive's geometry, product
 * sticker id and product data. canShowInteractive needs the PRODUCT_SHARE type, a product-share
 * sticker and no conflicting sticker. hasSameInteractives never reports a difference.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ProductShareStickerAdapter implements InteractiveSource {
    /**
     * Shared instance built through the int constructor, whose argument is not read.
     */
    public static final ProductShareStickerAdapter INSTANCE = new ProductShareStickerAdapter(0);
    public static final InteractiveType TYPE = InteractiveType.PRODUCT_SHARE;
    /**
     * Immutable one-element set returned by getActiveIds and checked in canShowInteractive.
     */
    public static final java.util.Set TYPES = Collections.singleton(ProductShareStickerAdapter.TYPE);

    public ProductShareStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        C4S.A0Y(reelItem);
        // A null model here leads to the null return at the end, not an empty list.
        TreeModel productShare = SerializationHelpers.resolveFromCache(ProductShareCacheKey.INSTANCE, reelItem);
        if (productShare != null) {
            GraphNode productShareNode = productShare.tree;
            Class modelClass = productShare.getClass();
            // The item list is cached on the node; NullMarker stands for a cached null.
            Object cached = productShareNode.getCachedValue(2128300741, modelClass);
            // A non-null cached value is reused, the NullMarker turns back into null, and a Java
            // null means the list has not been built yet.
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // Builds the item list once from the raw nodes and freezes it with
                // ImmutableList.copyOf, so every later call shares that unmodifiable list.
                AbstractCollection itemNodes = productShareNode.getNodeList(2128300741);
                if (itemNodes != null) {
                    AbstractCollection productShareItems = ListFactory2.createListCopy(itemNodes);
                    Iterator iterator = itemNodes.iterator();
                    while (iterator.hasNext()) {
                        GraphNode itemNode = CollectionUtils4.nextNode(iterator);
                        productShareItems.add(new ProductShareItem(null, itemNode));
                    }
                    cached = ImmutableList.copyOf(productShareItems);
                } else {
                    cached = null;
                }
                // Caches the result, null included, under the model's class and the key read
                // above.
                productShareNode.putCachedValue(modelClass, cached, 2128300741);
            }
            AbstractCollection list = (AbstractCollection) cached;
            if (list != null) {
                ArrayList arrayList = ListFactory2.createListCopy(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each element becomes a ProductShareHolder with a fresh context on a new
                    // ProductShareSticker, in list order.
                    GraphNode productShareItem = TreeCasts.asNode(TreeCasts.nextElement(iterator), -475313094);
                    ComponentContext3 context = CollectionUtils4.createComponentContext("itas-android", -72600653);
                    ProductShareHolder holder = new ProductShareHolder(context, productShareItem);
                    ProductShareSticker productShareSticker = new ProductShareSticker();
                    productShareSticker.model = holder;
                    // Store fence after publishing the sticker's model.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(productShareSticker);
                }
                return arrayList;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        // Returns null without a product-share sticker; otherwise copies geometry, ids and product
        // into a tappable-object builder.
        C4S.A0Y(interactive);
        ProductShareInfo productShareInfo = interactive.productShareSticker;
        if (productShareInfo == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float height = interactive.height;
        float rotation = interactive.rotation;
        int z = interactive.z;
        String stickerType = interactive.stickerType;
        // Uses productStickerId, not stickerId, for the builder's id field.
        String productStickerId = interactive.productStickerId;
        Double xValue = SerializationHelpers.toDouble(x);
        Double yValue = (double) y;
        Double widthValue = (double) width;
        Double heightValue = (double) height;
        Double rotationValue = (double) rotation;
        Double zValue = (double) z;
        // The product goes through RequiredFields.require, labelled
        // "product_share_sticker.product", before ProductDetailsConverter turns it into
        // ProductDetails for the builder.
        ProductDetails product = ProductDetailsConverter.convert(RequiredFields.require(productShareInfo.getProduct(), "product_share_sticker.product"));
        ProductShareTappableObjectBuilder builder = new ProductShareTappableObjectBuilder("XDTStoryProductShareTappableObject");
        builder.productStickerId = productStickerId;
        // Fields the Interactive does not supply are set to null, so the data holds only geometry,
        // ids, product and the product-share sticker.
        builder.accessibilityText = null;
        builder.product = product;
        builder.controlType = null;
        builder.displayType = null;
        builder.endTimeMs = null;
        builder.height = heightValue;
        builder.stickerType = stickerType;
        builder.isFbSticker = null;
        builder.isHidden = null;
        builder.isPinned = null;
        builder.isSticker = null;
        builder.tapState = null;
        builder.productShareSticker = productShareInfo;
        builder.rotation = rotationValue;
        builder.startTimeMs = null;
        builder.isTappable = null;
        builder.link = null;
        builder.attribution = null;
        builder.width = widthValue;
        builder.x = xValue;
        builder.y = yValue;
        builder.z = zValue;
        // The volatile write follows all builder field writes, ordering them before toGraphQLData
        // reads the builder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The same key as in getInteractiveItems' contexts.
        GraphQLData data = builder.toGraphQLData(-72600653, "itas-android");
        ComponentContext3 context = CollectionUtils4.createComponentContextFor(data, "itas-android", -72600653);
        ProductShareHolder holder = new ProductShareHolder(context, data);
        ProductShareSticker productShareSticker = new ProductShareSticker();
        productShareSticker.model = holder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return productShareSticker;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        return TYPES;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        C4S.A0c(interactive, 0);
        // Needs all three: the PRODUCT_SHARE type, a product-share sticker, and no conflicting
        // sticker.
        return SerializationHelpers.containsInteractive(interactive, TYPES) && interactive.productShareSticker != null && interactive.conflictingSticker == null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Returns true without comparing, so this adapter never reports a mismatch between lists.
        return true;
    }

    /**
     * Constructor used by INSTANCE; the int argument is not read.
     */
    public ProductShareStickerAdapter(int i) {}
}
