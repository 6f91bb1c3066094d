/*
 * Represents a paginated connection made of a count, a has-more flag, page info and two child
 * lists, edges and nodes, each turned into typed child models from the native tree. Key dispatch
 * and map building are delegated to ConnectionHelpers. toTreeUpdater reuses the same helper map,
 * so the plain map and the updater map stay consistent.
 */
package com.dalnera.api.schemas;

import X.ConnectionHelpers;
import X.CreatorFactory;
import X.Preconditions;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppCommunityEntityCardConnection extends TreeModel implements TextAppCommunityEntityCardConnection {
    public static final TreeCreator CREATOR = new CreatorFactory(16);

    public ImmutablePandoTextAppCommunityEntityCardConnection(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getCount() {
        return super.getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public List getEdges() {
        // Edges come back as ImmutablePandoTextAppCommunityEntityCardConnectionEdge and nodes as
        // ImmutablePandoTextAppCommunityEntityCardDict. Each list holds the concrete model class
        // passed in its call.
        return getOptionalTreeListByHashCode(96356950, ImmutablePandoTextAppCommunityEntityCardConnectionEdge.class);
    }

    @Override
    public Boolean getHasMore() {
        return super.getOptionalBooleanValueByHashCode(111603192);
    }

    @Override
    public List getNodes() {
        return getOptionalTreeListByHashCode(104993457, ImmutablePandoTextAppCommunityEntityCardDict.class);
    }

    @Override
    public PageInfo getPageInfo() {
        // The child is built as ImmutablePandoPageInfo and then cast to the PageInfo interface.
        return (PageInfo) getTreeValueByHashCode(883555422, ImmutablePandoPageInfo.class);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return ConnectionHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public Map toMap() {
        return ConnectionHelpers.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Builds a fresh helper map on each call rather than reusing the result of toMap.
        return new TreeUpdaterJNI(ConnectionHelpers.getFieldMap(this), this);
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCommunityEntityCardConnection";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
