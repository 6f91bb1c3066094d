/*
 * Turns product data into ProductSticker results: getInteractiveItems wraps each entry of the
 * product item list cached on a reel item's product model, building and caching that list on first
 * access. getInteractiveState builds one sticker from an Interactive's geometry, product sticker
 * id and required product item. canShowInteractive needs the PRODUCT type, a product sticker and
 * no conflicting sticker, while hasSameInteractives never reports a difference.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.model.shopping.reels.ProductStickerIntf;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ProductStickerAdapter implements InteractiveSource {
    /**
     * Shared instance built through the int constructor, whose argument is not read.
     */
    public static final ProductStickerAdapter INSTANCE = new ProductStickerAdapter(0);
    public static final InteractiveType TYPE = InteractiveType.PRODUCT;
    /**
     * Immutable one-element set returned by getActiveIds and checked in canShowInteractive.
     */
    public static final java.util.Set TYPES = Collections.singleton(ProductStickerAdapter.TYPE);

    public ProductStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        C4S.A0Y(reelItem);
        // A missing product model leads to the null return at the end rather than an empty list.
        TreeModel product = SerializationHelpers.resolveFromCache(ProductCacheKey.INSTANCE, reelItem);
        if (product != null) {
            GraphNode productNode = product.tree;
            Class modelClass = product.getClass();
            // The item list is cached on the node; NullMarker stands for a cached null.
            Object cached = productNode.getCachedValue(2119426726, modelClass);
            // A non-null cached value is reused, the NullMarker turns back into null, and a Java
            // null means nothing has been cached yet.
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // Builds the list once from the raw item nodes and freezes it with
                // ImmutableList.copyOf for reuse by later calls.
                AbstractCollection itemNodes = productNode.getNodeList(2119426726);
                if (itemNodes != null) {
                    AbstractCollection productItems = ListFactory2.createListCopy(itemNodes);
                    Iterator iterator = itemNodes.iterator();
                    while (iterator.hasNext()) {
                        GraphNode itemNode = CollectionUtils4.nextNode(iterator);
                        productItems.add(new ProductItem(null, itemNode));
                    }
                    cached = ImmutableList.copyOf(productItems);
                } else {
                    cached = null;
                }
                // Caches the result, null included, under the model's class and the key read
                // above.
                productNode.putCachedValue(modelClass, cached, 2119426726);
            }
            AbstractCollection list = (AbstractCollection) cached;
            if (list != null) {
                ArrayList arrayList = ListFactory2.createListCopy(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each element becomes a ProductHolder with a fresh context on a new
                    // ProductSticker, keeping list order.
                    GraphNode productItem = TreeCasts.asNode(TreeCasts.nextElement(iterator), 128161371);
                    ComponentContext3 context = CollectionUtils4.createComponentContext("itas-android", 1937034431);
                    ProductHolder builder = new ProductHolder(context, productItem);
                    ProductSticker productSticker = new ProductSticker();
                    productSticker.model = builder;
                    // Store fence after publishing the sticker's model.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(productSticker);
                }
                return arrayList;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        // Returns null without a product sticker; otherwise copies geometry, ids and the product
        // item into a tappable-object builder.
        C4S.A0Y(interactive);
        ProductStickerIntf productStickerIntf = interactive.productSticker;
        if (productStickerIntf == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float height = interactive.height;
        float rotation = interactive.rotation;
        int z = interactive.z;
        String stickerType = interactive.stickerType;
        // The builder's id comes from productStickerId, not stickerId.
        String productStickerId = interactive.productStickerId;
        Double xValue = SerializationHelpers.toDouble(x);
        Double yValue = (double) y;
        Double widthValue = (double) width;
        Double heightValue = (double) height;
        Double rotationValue = (double) rotation;
        Double zValue = (double) z;
        // The product item goes through RequiredFields.require, labelled
        // "product_sticker.product_item", then ProductDetailsConverter turns it into
        // ProductDetails.
        ProductDetails product = ProductDetailsConverter.convert(RequiredFields.require(productStickerIntf.getProductItem(), "product_sticker.product_item"));
        ProductItemTappableObjectBuilder builder = new ProductItemTappableObjectBuilder("XDTStoryProductItemTappableObject");
        builder.productStickerId = productStickerId;
        // Fields the Interactive does not supply are set to null, leaving geometry, ids, product
        // and the product sticker.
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
        builder.productSticker = productStickerIntf;
        builder.rotation = rotationValue;
        builder.startTimeMs = null;
        builder.isTappable = null;
        builder.link = null;
        builder.attribution = null;
        builder.width = widthValue;
        builder.x = xValue;
        builder.y = yValue;
        builder.z = zValue;
        // The volatile write follows every builder field write and comes before toGraphQLData
        // reads them.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Same key as the contexts built in getInteractiveItems.
        GraphQLData data = builder.toGraphQLData(1937034431, "itas-android");
        ComponentContext3 context = CollectionUtils4.createComponentContextFor(data, "itas-android", 1937034431);
        ProductHolder build = new ProductHolder(context, data);
        ProductSticker productSticker = new ProductSticker();
        productSticker.model = build;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return productSticker;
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
        // Needs the PRODUCT type, a product sticker and no conflicting sticker; any one missing
        // gives false.
        return SerializationHelpers.containsInteractive(interactive, TYPES) && interactive.productSticker != null && interactive.conflictingSticker == null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Returns true without comparing the lists.
        return true;
    }

    /**
     * Constructor used by INSTANCE; its argument is not read.
     */
    public ProductStickerAdapter(int i) {}
}
