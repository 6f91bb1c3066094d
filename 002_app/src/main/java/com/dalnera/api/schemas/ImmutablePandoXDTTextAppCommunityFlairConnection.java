/*
 * Wraps a native-backed connection record: a total count, a list of edge models, page and cursor
 * sub-records and a boolean flag, each read by a fixed integer key. Edges are built as
 * ImmutablePandoXDTTextAppCommunityFlairConnectionEdge trees and the page info as
 * ImmutablePandoPageInfo. The cursor info goes through a lazy renderer callback.
 * FlairConnectionHelpers supplies generic field access and the field map, which also seeds a new
 * TreeUpdaterJNI.
 */
package com.dalnera.api.schemas;

import X.CursorInfo;
import X.CursorInfoRenderer;
import X.FlairConnectionHelpers;
import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTTextAppCommunityFlairConnection extends TreeModelBase implements XDTTextAppCommunityFlairConnection {
    public static final ParcelCreator CREATOR = new ModelCreator(51);

    public ImmutablePandoXDTTextAppCommunityFlairConnection(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public final List getEdges() {
        // Each list element is built as the edge model class, and that class's getNode in turn
        // yields the flair dict model.
        return getOptionalTreeListByHashCode(96356950, ImmutablePandoXDTTextAppCommunityFlairConnectionEdge.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return FlairConnectionHelpers.getFieldValue(this, i);
    }

    @Override
    public final PageInfo getPageInfo() {
        // This is an eager tree read with the concrete class passed in, and its result is then
        // cast to the PageInfo interface.
        return (PageInfo) getTreeValueByHashCode(883555422, ImmutablePandoPageInfo.class);
    }

    @Override
    public final CursorInfo getCursorInfo() {
        // This is a lazy read: a new CursorInfoRenderer(1) is made on every call, and the result
        // is cast to CursorInfo.
        return (CursorInfo) getLazyTreeValueByHashCode(-84625186, new CursorInfoRenderer(1));
    }

    @Override
    public final Boolean getHasNextPage() {
        // Boxed Boolean, so unboxing a null read throws NullPointerException.
        return getOptionalBooleanValueByHashCode(111603192);
    }

    @Override
    public final Map getFieldMap() {
        return FlairConnectionHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The map comes from FlairConnectionHelpers afresh on each call.
        return new TreeUpdaterJNI(FlairConnectionHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppCommunityFlairConnection";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // A null parcel is rejected before A01 runs; the flags argument i is ignored.
        TreeParcelable.A01(parcel, this, true);
    }
}
