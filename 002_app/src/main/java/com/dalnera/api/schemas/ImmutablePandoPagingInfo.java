/*
 * Exposes a paging record held in a native tree as typed getters: an end cursor, a required
 * next-page flag and an optional previous-page flag. Generic field lookup and map conversion are
 * delegated to PagingInfoHelpers, so the map and the getters share one place, and parceling passes
 * the whole object to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PagingInfoHelpers;
import X.TreeCreator;
import X.TreeCreators;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoPagingInfo extends BaseTreeModel implements PagingInfo {
    public static final TreeCreator CREATOR = TreeCreators.create(61);

    public ImmutablePandoPagingInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        return PagingInfoHelpers.getField(this, i);
    }

    @Override
    public String getEndCursor() {
        return getStringFieldValue(-1081138730);
    }

    @Override
    public boolean hasNextPage() {
        return getBooleanValueByHashCode(1024940639);
    }

    @Override
    public Boolean getHasPreviousPage() {
        // Boxed return, so null means the tree holds no value here, unlike hasNextPage, which
        // gives a primitive.
        return getOptionalBooleanValueByHashCode(-1619234390);
    }

    @Override
    public Map toMap() {
        return PagingInfoHelpers.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with a fresh map of the current fields, built the same way toMap
        // builds it.
        return GraphQLBooleanReader.createTreeUpdater(this, PagingInfoHelpers.toMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPagingInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
