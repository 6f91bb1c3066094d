/*
 * Reads a product container from hybrid tree data that holds a product item and placeholder data.
 * Both getters return the cached field when set and otherwise read the child from the tree by hash
 * code. resolveNested resolves each present child, product item first, and caches it. Property
 * maps come from ProductContainerSerializer, and toTreeUpdater converts that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoProductItemPlaceholderData;
import com.dalnera.api.schemas.ProductItemPlaceholderData;
import com.dalnera.user.model.ImmutablePandoProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.Map;

public final class GuideItemAttachmentProductContainer extends HybridModelBase implements ProductContainerIntf {
    public ProductItemPlaceholderData placeholderData;
    public ProductDetailsProductItemDictIntf productItem;

    public GuideItemAttachmentProductContainer(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByHash(int i) {
        // Only the two fields of this class are handled, using the same hash codes as the getters'
        // tree reads. Any other hash throws the exception built by HashUtils3.
        if (i == -309474065) {
            return getProductItem();
        }
        if (i == 1081998336) {
            return getPlaceholderData();
        }
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final String getTypeName() {
        return "XDTGuideItemAttachmentProductContainer";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf;
        ProductItemPlaceholderData productItemPlaceholderData;
        NullChecks.requireNonNull(adSyncHelper);
        ProductDetailsProductItemDictIntf productItem2 = getProductItem();
        if (productItem2 != null) {
            productItem2.resolveNested(adSyncHelper);
            productDetailsProductItemDictIntf = productItem2;
        } else {
            productDetailsProductItemDictIntf = null;
        }
        // Stored even when null, so the getter keeps falling back to a tree read.
        this.productItem = productDetailsProductItemDictIntf;
        ProductItemPlaceholderData placeholderData2 = getPlaceholderData();
        if (placeholderData2 != null) {
            placeholderData2.resolveNested(adSyncHelper);
            productItemPlaceholderData = placeholderData2;
        } else {
            productItemPlaceholderData = null;
        }
        this.placeholderData = productItemPlaceholderData;
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductItem() {
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = this.productItem;
        // Read as ImmutablePandoProductDetailsProductItemDict under the same hash that
        // GuideItemAttachment uses for its product item.
        return productDetailsProductItemDictIntf == null ? (ProductDetailsProductItemDictIntf) getTreeValueByHashCode(-309474065, ImmutablePandoProductDetailsProductItemDict.class) : productDetailsProductItemDictIntf;
    }

    @Override
    public final ProductItemPlaceholderData getPlaceholderData() {
        ProductItemPlaceholderData productItemPlaceholderData = this.placeholderData;
        return productItemPlaceholderData == null ? (ProductItemPlaceholderData) getTreeValueByHashCode(1081998336, ImmutablePandoProductItemPlaceholderData.class) : productItemPlaceholderData;
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return ProductContainerSerializer.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }
}
