/*
 * Builds the product-collection items shown for a reel item and otherwise reports fixed, inactive
 * interactive state. getInteractiveItems finds the item's model, reads its product nodes through a
 * cache stored on the model's tree, and turns each cached entry into a ProductHolder with a fresh
 * row. The other methods return constants or delegate to ModelLookup and InteractiveChecks.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ProductCollectionSource implements InteractiveSource {
    /**
     * Built through the int constructor, whose argument is ignored.
     */
    public static final ProductCollectionSource INSTANCE = new ProductCollectionSource(0);
    public static final InteractiveType SOURCE_TYPE = InteractiveType.PRODUCT_COLLECTION;

    public ProductCollectionSource() {
    }

    /**
     * Returns null when the holder has no matching model or the tree has no product list.
     * Otherwise it returns a new mutable list of holders, built on every call even when the cache
     * hits.
     */
    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Preconditions.requireNonNull(reelItemHolder);
        TreeModel model = ModelLookup.findModel(ProductCollectionModelType.INSTANCE, reelItemHolder);
        if (model != null) {
            TreeNode tree = model.tree;
            Class modelClass = model.getClass();
            // getCached takes the key and then the model class, while putCached below takes the
            // class, the value and then the key; both calls must use the same pair. A
            // NullMarker.INSTANCE hit stands for a cached null result, so the tree is not scanned
            // again.
            Object products = tree.getCached(-640823660, modelClass);
            if (products != null) {
                if (products == NullMarker.INSTANCE) {
                    products = null;
                }
            } else {
                AbstractCollection nodes = tree.getTreeList(-640823660);
                if (nodes != null) {
                    AbstractCollection items = ListHelpers.newArrayListWithCapacity(nodes);
                    Iterator iterator = nodes.iterator();
                    while (iterator.hasNext()) {
                        TreeNode node = CommonHelpers.nextTree(iterator);
                        items.add(new ProductCollectionItem(null, node));
                    }
                    // ImmutableList.copyOf freezes the cached list, so callers cannot change what
                    // later calls read.
                    products = ImmutableList.copyOf(items);
                } else {
                    products = null;
                }
                tree.putCached(modelClass, products, -640823660);
            }
            AbstractCollection productsList = (AbstractCollection) products;
            if (productsList != null) {
                ArrayList result = ListHelpers.newArrayListWithCapacity(productsList);
                Iterator iterator = productsList.iterator();
                while (iterator.hasNext()) {
                    // Each cached item is read back as a tree with its own integer tag and gets a
                    // new row and holder, so holders are never shared between calls.
                    TreeNode productsWrapper = TreeHelpers.asTree(TreeHelpers.next(iterator), -1882539296);
                    ConfigKey configKey = CommonHelpers.createConfigKey("itas-android", -2074922624);
                    ProductRow productRow = new ProductRow(configKey, productsWrapper);
                    ProductHolder productHolder = new ProductHolder();
                    productHolder.row = productRow;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    result.add(productHolder);
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        return null;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        return EmptySets.SET;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return ModelLookup.pendingIdsFor(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return SOURCE_TYPE;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        return InteractiveChecks.canShow(interactive, this);
    }

    @Override
    public final boolean hasSameInteractives(List left, List right) {
        // Reports any two lists as the same, whatever their contents or sizes.
        return true;
    }

    public ProductCollectionSource(int marker) {
    }
}
