/*
 * Payload model for scheduled live products, with affiliate info, discount info, a product
 * collection and a list of product wrappers, all read from the native tree. The collection and
 * products fields start null and act as caches that setTreeState fills. setTreeState works in a
 * fixed order: it passes the state to the collection and caches it, merges the state into this
 * model's own treeState, then copies the product list and applies the state to each copied entry.
 * Getters for the collection and the products return the cached values once set, and read the tree
 * otherwise.
 */
package com.dalnera.user.model;

import X.CoroutineUtils;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphUserItem;
import X.IteratorHelpers;
import X.ErrorReporter;
import X.ModelCreator;
import X.Preconditions;
import X.CreatorFactory;
import X.TreeModelBase;
import X.TreeState;
import X.ScheduledLiveHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoScheduledLiveAffiliateInfo;
import com.dalnera.api.schemas.ImmutablePandoScheduledLiveDiscountInfo;
import com.dalnera.api.schemas.ScheduledLiveAffiliateInfo;
import com.dalnera.api.schemas.ScheduledLiveDiscountInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoScheduledLiveProductsMetadata extends TreeModelBase implements ScheduledLiveProductsMetadataIntf {
    public static final ModelCreator CREATOR = CreatorFactory.create(59);
    /**
     * Cached product collection, filled by setTreeState; null means getProductCollection reads the
     * tree.
     */
    public ProductCollection collection;
    /**
     * Cached list of product wrappers, filled by setTreeState with a copied list; null means
     * getProducts reads the tree.
     */
    public List products;
    /**
     * Result of the last merge in setTreeState; getTreeState returns it directly.
     */
    public GraphUserItem treeState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name reported is the schema name of the payload, not the Java class name.
        return "XDTScheduledLiveProductsConsumptionPayload";
    }

    @Override
    public final ScheduledLiveAffiliateInfo getAffiliateInfo() {
        return (ScheduledLiveAffiliateInfo) getTreeValueByHashCode(-1521819552, ImmutablePandoScheduledLiveAffiliateInfo.class);
    }

    @Override
    public final ProductCollection getProductCollection() {
        ProductCollection productCollection = this.collection;
        // Returns the cached collection if present, otherwise builds an
        // ImmutablePandoProductCollection from the tree.
        return productCollection == null ? (ProductCollection) getTreeValueByHashCode(1848938416, ImmutablePandoProductCollection.class) : productCollection;
    }

    @Override
    public final ScheduledLiveDiscountInfo getDiscountInfo() {
        return (ScheduledLiveDiscountInfo) getTreeValueByHashCode(-133183252, ImmutablePandoScheduledLiveDiscountInfo.class);
    }

    @Override
    public final Object getItem(int i) {
        return ScheduledLiveHelpers.getItem(this, i);
    }

    @Override
    public final GraphUserItem getTreeState() {
        return this.treeState;
    }

    @Override
    public final List getProducts() {
        List list = this.products;
        // The tree list is read with ImmutablePandoProductWrapper as the element class, so entries
        // are wrappers, each with a nested product item.
        return list == null ? getOptionalTreeListByHashCode(-1003761308, ImmutablePandoProductWrapper.class) : list;
    }

    @Override
    public final void setTreeState(TreeState tree) {
        Preconditions.checkNotNull(tree);
        // Fetches through the getter so that a second call updates the already-cached collection
        // rather than a fresh copy from the tree.
        ProductCollection productCollection = this.getProductCollection();
        if (productCollection != null) {
            productCollection.setTreeState(tree);
        }
        // Stored even when null, which leaves the collection uncached.
        this.collection = productCollection;
        // Merges with the same fixed key as ImmutablePandoProductDetailsProductItemDict uses for
        // its own state.
        this.treeState = ErrorReporter.mergeTreeState(this, tree, -505296440);
        // On a repeated call this returns the list copied last time, so the copy is made from the
        // earlier copy, not from the tree.
        List products = this.getProducts();
        ArrayList arrayList = null;
        if (products != null) {
            // The copy is taken before the loop, which then fills the new list as it walks the
            // original one.
            arrayList = CoroutineUtils.copyList(products);
            Iterator it = products.iterator();
            // Each product is copied into the new list with the tree state applied
            while (it.hasNext()) {
                IteratorHelpers.copyItem(tree, arrayList, it);
            }
        }
        // When there were no products, null is stored, so the next getProducts call reads the tree
        // again.
        this.products = arrayList;
    }

    @Override
    public final Map getTreeMap(FieldKey flag) {
        // Tree maps and updaters both go through ScheduledLiveHelpers for this model.
        return ScheduledLiveHelpers.getTreeMap(flag, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey key) {
        Preconditions.checkNotNull(key);
        return GraphQLBooleanReader.createTreeUpdater(this, ScheduledLiveHelpers.getTreeMap(key, this));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Serializes the model through the shared tree writer; the flags argument is not used.
        GraphQLBooleanReader.writeTree(dest, this);
    }

    public ImmutablePandoScheduledLiveProductsMetadata(HybridData hybridData) {
        super(hybridData);
    }
}
