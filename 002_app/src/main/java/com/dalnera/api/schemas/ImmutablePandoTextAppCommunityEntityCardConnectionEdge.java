/*
 * Represents one edge of the entity-card connection, made of a cursor string and a node that is
 * built as an entity-card dict. getValueByHashCode routes the two known keys to the getters. toMap
 * and toTreeUpdater build the same cursor-then-node map, and the updater passes it through
 * GraphQLBooleanReader.createUpdater. Parceling is handed entirely to
 * GraphQLBooleanReader.writeParcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.EdgeTreeCreators;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapFieldWriter;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppCommunityEntityCardConnectionEdge extends TreeModel implements TextAppCommunityEntityCardConnectionEdge {
    public static final TreeCreator CREATOR = EdgeTreeCreators.create(18);

    public ImmutablePandoTextAppCommunityEntityCardConnectionEdge(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getCursor() {
        // The cursor is read with getStringValueByName, while the node uses
        // getTreeValueByHashCode. Both take an integer key.
        return super.getStringValueByName(-1349119146);
    }

    @Override
    public TextAppCommunityEntityCardDict getNode() {
        return (TextAppCommunityEntityCardDict) getTreeValueByHashCode(3386882, ImmutablePandoTextAppCommunityEntityCardDict.class);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        // The cursor key is tested first, by exclusion. Any key other than the cursor key must be
        // the node key, or the call throws.
        if (hashCode != -1349119146) {
            if (hashCode == 3386882) {
                return getNode();
            }
            throw TimeUtils.unknownHashCode(hashCode);
        }
        return getCursor();
    }

    @Override
    public Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.putField("cursor", getCursor(), newLinkedHashMap);
        // The node entry is added after the cursor entry, so the map order is cursor, then node.
        return FieldChecker.addTreeField(getNode(), "node", newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.putField("cursor", getCursor(), newLinkedHashMap);
        return GraphQLBooleanReader.createUpdater(this, FieldChecker.addTreeField(getNode(), "node", newLinkedHashMap));
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCommunityEntityCardConnectionEdge";
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The whole parcel write goes to GraphQLBooleanReader.writeParcel, and the int argument is
        // not passed on.
        GraphQLBooleanReader.writeParcel(parcel, this);
    }
}
