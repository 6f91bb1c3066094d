/*
 * Model of a shop entry, backed by a native tree. Start time, deep link text, merchant name and a
 * string list are read from the tree on each call. The merchant object, by contrast, only exists
 * after reconcile() has stored it. getMerchant never reads the tree: it throws until reconcile()
 * has set the field, so reconcile must run before any merchant access. Field lookup, map
 * serialization and the tree updater go through NetegoShopHelper.
 */
package com.dalnera.model.reels.netego;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.GraphUserItem;
import X.NetegoShopHelper;
import X.PandoModelBase;
import X.ParcelCreator;
import X.CreatorFactory;
import X.Preconditions;
import X.StringTable;
import X.TreeReconciler;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoDeepLinkShop extends PandoModelBase implements DeepLinkShopIntf {
    /**
     * Creator argument 49, distinct from the other netego models in this package.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(49);
    /**
     * Written only by reconcile(). While it is null, getMerchant throws.
     */
    public GraphUserItem merchant;

    public ImmutablePandoDeepLinkShop(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Long getStartTime() {
        return getOptionalTimeValueByHashCode(92655287);
    }

    @Override
    public final DeepLinkTextIntf getDeepLinkText() {
        return (DeepLinkTextIntf) getRequiredTreeValueByHashCode(98832, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NetegoShopHelper.getFieldValue(this, i);
    }

    @Override
    public final GraphUserItem getMerchant() {
        GraphUserItem graphUserItem = this.merchant;
        if (graphUserItem != null) {
            return graphUserItem;
        }
        // An unreconciled instance, or one whose reconcile produced null, fails here instead of
        // returning null to the caller.
        throw new UnsupportedOperationException("Please call reconciledWithStore() first to access the 'merchant' field.");
    }

    @Override
    public final String getMerchantName() {
        return getRequiredStringValueByHashCode(-353887541);
    }

    @Override
    public final List getStringList() {
        ImmutableList stringListByHashCode = getStringListByHashCode(-1311504744);
        // The list is asserted non-null before it is returned, so an absent list fails here rather
        // than reaching callers as null.
        Preconditions.assertNotNull(stringListByHashCode);
        return stringListByHashCode;
    }

    @Override
    public final void reconcile(TreeReconciler treeReconciler) {
        Preconditions.checkNotNull(treeReconciler);
        // The merchant is produced by GraphQLFloatReader.reconcileTree from this tree with key
        // -505296440. Each call replaces any merchant stored by an earlier reconcile.
        this.merchant = GraphQLFloatReader.reconcileTree(treeReconciler, this, -505296440);
    }

    @Override
    public final Map serializeTree(FieldKey fieldKey) {
        return NetegoShopHelper.toMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the same NetegoShopHelper map that serializeTree returns.
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoShopHelper.toMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Type name taken from StringTable at index 761.
        return StringTable.get(761);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
