/*
 * Gives a read-only view of a seller badge record held in a tree backed by HybridData, exposing a
 * mapped item list, a nested badge tree, badge text and a name. Badge text and name are computed
 * by static GraphQLFloatReader helpers that receive this model. SellerBadgeHelpers supplies the
 * field map and per-key lookup, and the tree updater is built from the same map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.IntFieldAccessor;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.BaseTreeModel;
import X.NestedBadgeDict;
import X.SellerBadgeHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoSellerBadgeDict extends BaseTreeModel implements SellerBadgeDictIntf {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(52);

    public ImmutablePandoSellerBadgeDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getItemList() {
        // The list is built by the mapped-list accessor using a factory returned by
        // ConfigUtils.listFactory(233), and a new factory is requested on every call.
        return getMappedListByHashCode(-1615615642, ConfigUtils.listFactory(233));
    }

    @Override
    public final NestedBadgeDict getNestedBadge() {
        // Reads the nested tree through IntFieldAccessor.getTreeValue with this model and the
        // index 234, then casts the result to NestedBadgeDict.
        return (NestedBadgeDict) IntFieldAccessor.getTreeValue(this, 234);
    }

    @Override
    public final String getTypeName() {
        return "XDTSellerBadgeDict";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, SellerBadgeHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getBadgeText() {
        // Both getBadgeText and getName delegate to GraphQLFloatReader, passing this model,
        // instead of reading a key here.
        return GraphQLFloatReader.getBadgeText(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SellerBadgeHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return SellerBadgeHelpers.fieldMap(this);
    }

    @Override
    public final String getName() {
        return GraphQLFloatReader.getName(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
