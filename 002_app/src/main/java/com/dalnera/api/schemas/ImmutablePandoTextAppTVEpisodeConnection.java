/*
 * Presents a paged episode connection: a list of edges, a parallel list of episode dicts, page
 * info, and optional int and boolean fields. List and subtree getters name the concrete Immutable
 * class to build for each element. Key lookup and the field map come from
 * TVEpisodeConnectionFields, and the updater is seeded from that same map.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.TVEpisodeConnectionFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppTVEpisodeConnection extends TreeModelBase implements TextAppTVEpisodeConnection {
    /**
     * This model uses index 46, one past the stitched-topic model's 45.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(46);

    public ImmutablePandoTextAppTVEpisodeConnection(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getOptionalIntField() {
        return getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public final List getEdgeList() {
        // Each element is built as an ImmutablePandoTextAppTVEpisodeConnectionEdge, which in turn
        // holds its own episode node.
        return getOptionalTreeListByHashCode(96356950, ImmutablePandoTextAppTVEpisodeConnectionEdge.class);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TVEpisodeConnectionFields.getFieldValue(this, i);
    }

    @Override
    public final List getDictList() {
        // The elements use the same dict class that an edge's node uses, so both paths yield the
        // same model type.
        return getOptionalTreeListByHashCode(104993457, ImmutablePandoTextAppTVEpisodeDict.class);
    }

    @Override
    public final PageInfo getPageInfo() {
        // The class passed in must implement PageInfo, or the cast fails at runtime.
        return (PageInfo) getTreeValueByHashCode(883555422, ImmutablePandoPageInfo.class);
    }

    @Override
    public final Boolean getOptionalBooleanField() {
        // The boxed Boolean return means callers must handle the value being absent before
        // unboxing.
        return getOptionalBooleanValueByHashCode(111603192);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTVEpisodeConnection";
    }

    @Override
    public final Map getFieldMap() {
        return TVEpisodeConnectionFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater and getFieldMap share TVEpisodeConnectionFields, so any field added there
        // reaches both.
        return GraphQLBooleanReader.newTreeUpdater(this, TVEpisodeConnectionFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
