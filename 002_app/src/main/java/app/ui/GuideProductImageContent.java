/*
 * Reads a product image entry from hybrid tree data: title, product id, merchant name, an image
 * container and a product item. Only the product item is cached. resolveNested resolves it when
 * present and stores it, and getProductItem prefers that field over a tree read. Hash lookup and
 * map conversion go through MerchantProductMapper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.shopping.productimagecontainer.ImmutablePandoProductImageContainer;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.user.model.ImmutablePandoProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.Map;

public final class GuideProductImageContent extends HybridModelBase implements ProductDetailsInfo {
    public ProductDetailsProductItemDictIntf productItem;

    public GuideProductImageContent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByHash(int i) {
        return MerchantProductMapper.getValueById(this, i);
    }

    @Override
    public final String getTypeName() {
        return "XDTGuideProductImageContent";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf;
        NullChecks.requireNonNull(adSyncHelper);
        ProductDetailsProductItemDictIntf productItem2 = getProductItem();
        if (productItem2 != null) {
            productItem2.resolveNested(adSyncHelper);
            productDetailsProductItemDictIntf = productItem2;
        } else {
            productDetailsProductItemDictIntf = null;
        }
        // Null when the tree has no product item, which keeps getProductItem on the tree-read
        // path.
        this.productItem = productDetailsProductItemDictIntf;
    }

    @Override
    public final String getTitle() {
        // Title, product id and merchant name all read through getNonNullStringAlt.
        return getNonNullStringAlt(574223090);
    }

    @Override
    public final ProductImageContainer getImageContainer() {
        // Read with getTreeValue on every call. resolveNested leaves it alone, so it is never
        // cached or resolved.
        return (ProductImageContainer) getTreeValue(106642994, ImmutablePandoProductImageContainer.class);
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductItem() {
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = this.productItem;
        return productDetailsProductItemDictIntf == null ? (ProductDetailsProductItemDictIntf) getTreeValueByHashCode(-309474065, ImmutablePandoProductDetailsProductItemDict.class) : productDetailsProductItemDictIntf;
    }

    @Override
    public final String getProductId() {
        return getNonNullStringAlt(1753008747);
    }

    @Override
    public final String getMerchantName() {
        return getNonNullStringAlt(1777403855);
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return MerchantProductMapper.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }
}
