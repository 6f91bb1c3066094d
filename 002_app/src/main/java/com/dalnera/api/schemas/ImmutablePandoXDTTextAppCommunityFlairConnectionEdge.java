/*
 * Wraps a single edge of the flair connection, whose only field is a node holding an
 * ImmutablePandoXDTTextAppCommunityFlairDict. Unlike most sibling models, it builds its generic
 * field access and its field map inline instead of through a helpers class. Its updater is then
 * built from that inline map.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoXDTTextAppCommunityFlairConnectionEdge extends TreeModelBase implements XDTTextAppCommunityFlairConnectionEdge {
    public static final ParcelCreator CREATOR = CreatorFactory.create(26);

    public ImmutablePandoXDTTextAppCommunityFlairConnectionEdge(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The only field id accepted is the same integer key that getNode reads with, so
        // getFieldValue(3386882) returns getNode() and any other id reaches the throw below.
        if (i == 3386882) {
            return getNode();
        }
        // The exception built for the unknown id is thrown here, so control never falls through
        // for an id other than the node key.
        throw TimeUtils.createUnknownFieldException(i);
    }

    @Override
    public final XDTTextAppCommunityFlairDict getNode() {
        return (XDTTextAppCommunityFlairDict) getTreeValueByHashCode(3386882, ImmutablePandoXDTTextAppCommunityFlairDict.class);
    }

    @Override
    public final Map getFieldMap() {
        // LinkedHashMap keeps insertion order; the map is rebuilt and the node read again on every
        // call, and callers receive whatever FieldChecker.addEntry returns.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return FieldChecker.addEntry(getNode(), "node", map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // This uses this class's own getFieldMap, so the map handed to the updater holds just the
        // node entry.
        return GraphQLBooleanReader.createUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppCommunityFlairConnectionEdge";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The whole write is delegated to GraphQLBooleanReader without a null check here, and the
        // flags argument is ignored.
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
