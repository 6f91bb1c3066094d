/*
 * Backs a shopping-ads tappable component with a native hybrid tree. Items, categories and
 * variants come back as optional lists of ad-link trees. Shipping info is read through a typed
 * dispatcher, and product and merchant fields are plain string reads by key. Only the product item
 * is cached: updateFrom updates and stores it, and getProductItem then prefers that stored
 * instance over a fresh tree read.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAdLink;
import com.dalnera.user.model.ImmutablePandoProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.List;
import java.util.Map;

public final class ShoppingAdsTappableComponentFeed extends HybridModelBase implements ProductListInfo {
    /**
     * Null until updateFrom stores a node, and reset to null by updateFrom when the tree has no
     * product item.
     */
    public ProductDetailsProductItemDictIntf productItem;

    public ShoppingAdsTappableComponentFeed(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getItems() {
        // All three list getters read the same ad-link element class and differ only in the key.
        return getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
    }

    @Override
    public final ShippingInfo getShippingInfo() {
        return (ShippingInfo) readTypedTree(972889927, TypeDispatcher.create(233));
    }

    /**
     * Indexed field access and the field map are both built by ShoppingAdsTappableUtils.
     */
    @Override
    public final Object getValueAt(int pos) {
        return ShoppingAdsTappableUtils.getField(this, pos);
    }

    @Override
    public final List getCategories() {
        return getOptionalTreeListByHashCode(1180716295, ImmutablePandoAdLink.class);
    }

    @Override
    public final List getVariants() {
        return getOptionalTreeListByHashCode(102977465, ImmutablePandoAdLink.class);
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductItem() {
        ProductDetailsProductItemDictIntf existingNode = this.productItem;
        if (existingNode != null) {
            return existingNode;
        }
        return (ProductDetailsProductItemDictIntf) getTreeValueByHashCode(-309474065, ImmutablePandoProductDetailsProductItemDict.class);
    }

    @Override
    public final String getProductId() {
        return getStringValueByHashCode(1753008747);
    }

    @Override
    public final String getMerchantId() {
        return getStringValueByHashCode(1014375387);
    }

    @Override
    public final String getMerchantName() {
        return getStringValueByHashCode(1383215609);
    }

    @Override
    public final String getMerchantUrl() {
        return getStringValueByHashCode(576507240);
    }

    @Override
    public final void updateFrom(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        ProductDetailsProductItemDictIntf productItem = getProductItem();
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = null;
        if (productItem != null) {
            // The node is updated before it is stored, so a later getProductItem returns the
            // updated object.
            productItem.updateFrom(adSyncHelper);
            productDetailsProductItemDictIntf = productItem;
        }
        this.productItem = productDetailsProductItemDictIntf;
    }

    @Override
    public final Map toFieldMap(TraversalOptions traversalOptions) {
        return ShoppingAdsTappableUtils.toJsonMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        // The updater uses the same map as toFieldMap.
        return ModelHelpers.newTreeUpdater(this, ShoppingAdsTappableUtils.toJsonMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTShoppingAdsTappableComponentFeed";
    }
}
