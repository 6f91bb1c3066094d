/*
 * Product wrapper model pairing a nested product item with a label and an optional enabled flag,
 * each read from the native tree by key. The productItem field caches the nested item, but only
 * after setTreeState has run; until then each getProductDetails call builds it again from the
 * tree. setTreeState passes the state down to the nested item, which merges it into that item's
 * own treeState, and then caches the item so later reads return the updated instance.
 */
package com.dalnera.user.model;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ModelCreator;
import X.Preconditions;
import X.StringTable;
import X.TreeModelBase;
import X.TreeState;
import X.WrapperHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductWrapper extends TreeModelBase implements ProductWrapperIntf {
    /**
     * Uses an IndexedCreator rather than a CreatorFactory creator like the other models here.
     */
    public static final ModelCreator CREATOR = new IndexedCreator(1);
    /**
     * Null until setTreeState stores a non-null item; getProductDetails reads this field first.
     */
    public ProductDetailsProductItemDictIntf productItem;

    @Override
    public final Object getItem(int i) {
        return WrapperHelpers.getItem(this, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(750);
    }

    @Override
    public final String getWrapperLabel() {
        return getStringValueByHashCode(-11557919);
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductDetails() {
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = this.productItem;
        // Prefers the cached item; if none is cached, reads the nested
        // ImmutablePandoProductDetailsProductItemDict from the tree.
        return productDetailsProductItemDictIntf == null ? (ProductDetailsProductItemDictIntf) getTreeValueByHashCode(-296876302, ImmutablePandoProductDetailsProductItemDict.class) : productDetailsProductItemDictIntf;
    }

    @Override
    public final Boolean getEnabled() {
        return getOptionalBooleanValueByHashCode(-753448353);
    }

    @Override
    public final void setTreeState(TreeState tree) {
        Preconditions.checkNotNull(tree);
        // Goes through getProductDetails so that a later call reuses the already-cached item
        // instead of building a fresh one.
        ProductDetailsProductItemDictIntf productDetails = getProductDetails();
        if (productDetails != null) {
            productDetails.setTreeState(tree);
        }
        // Stored even when null, so a missing item stays uncached and the next read goes back to
        // the tree.
        this.productItem = productDetails;
    }

    @Override
    public final Map getTreeMap(FieldKey flag) {
        return WrapperHelpers.getTreeMap(flag, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey key) {
        Preconditions.checkNotNull(key);
        return GraphQLBooleanReader.createTreeUpdater(this, WrapperHelpers.getTreeMap(key, this));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest);
        // Unlike the sibling models, parcel writing uses TreeParcelable.A01 with true after a null
        // check on dest.
        TreeParcelable.A01(dest, this, true);
    }

    public ImmutablePandoProductWrapper(HybridData hybridData) {
        super(hybridData);
    }
}
