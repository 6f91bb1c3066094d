/*
 * Reads a guide item attachment from hybrid tree data and exposes its place, product item and
 * product container. Each of the three getters returns its cached field when set, and otherwise
 * reads the child from the tree by hash code. resolveNested reads treeData through
 * AppUtils.readUserFromTree, then resolves each present child with the same helper and caches it.
 * Getter results before and after that call can therefore be different objects. Lookup by hash and
 * map conversion go through AttachmentSerializer, and toTreeUpdater builds on that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.user.model.ImmutablePandoProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.Map;

public final class GuideItemAttachment extends HybridModelBase implements GuideAttachmentIntf {
    public PlaceData place;
    public ProductContainerIntf productContainer;
    public ProductDetailsProductItemDictIntf productItem;
    public LinkedAccount treeData;

    public GuideItemAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByHash(int i) {
        return AttachmentSerializer.getFieldValue(this, i);
    }

    @Override
    public final LinkedAccount getTreeData() {
        return this.treeData;
    }

    @Override
    public final String getTypeName() {
        return "XDTGuideItemAttachment";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        PlaceData placeData;
        NullChecks.requireNonNull(adSyncHelper);
        // treeData is replaced on every call; getTreeData returns null until this has run.
        this.treeData = AppUtils.readUserFromTree(this, adSyncHelper, -1177318867);
        // Reads from the tree only while place is null; once it is cached, a repeat call resolves
        // the cached object again.
        PlaceData place2 = getPlace();
        if (place2 != null) {
            place2.resolveNested(adSyncHelper);
            placeData = place2;
        } else {
            placeData = null;
        }
        this.place = placeData;
        ProductDetailsProductItemDictIntf productItem2 = getProductItem();
        if (productItem2 != null) {
            productItem2.resolveNested(adSyncHelper);
        } else {
            productItem2 = null;
        }
        this.productItem = productItem2;
        ProductContainerIntf productContainer2 = getProductContainer();
        if (productContainer2 != null) {
            productContainer2.resolveNested(adSyncHelper);
        } else {
            productContainer2 = null;
        }
        this.productContainer = productContainer2;
    }

    @Override
    public final PlaceData getPlace() {
        PlaceData placeData = this.place;
        // A null place, either before resolveNested or when the tree has no place, means a fresh
        // tree read on each call.
        return placeData == null ? (PlaceData) getTreeValueByHashCode(106748167, GuideItemAttachmentPlace.class) : placeData;
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductItem() {
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = this.productItem;
        return productDetailsProductItemDictIntf == null ? (ProductDetailsProductItemDictIntf) getTreeValueByHashCode(-309474065, ImmutablePandoProductDetailsProductItemDict.class) : productDetailsProductItemDictIntf;
    }

    @Override
    public final ProductContainerIntf getProductContainer() {
        ProductContainerIntf productContainerIntf = this.productContainer;
        return productContainerIntf == null ? (ProductContainerIntf) getTreeValueByHashCode(-268176079, GuideItemAttachmentProductContainer.class) : productContainerIntf;
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return AttachmentSerializer.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        // The options must be non-null and are also passed on to toPropertyMap.
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }
}
