/*
 * Presents one edge of an episode connection: a string cursor and an episode dict node. Unlike
 * most models here, it builds its key dispatch and field map inline instead of calling a Fields
 * helper. Both the map and the updater list cursor before node.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.FieldPutter;
import X.GraphQLBooleanReader;
import X.TimeUtils;
import X.TreeCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppTVEpisodeConnectionEdge extends TreeModelBase implements TextAppTVEpisodeConnectionEdge {
    /**
     * This model uses index 47.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(47);

    public ImmutablePandoTextAppTVEpisodeConnectionEdge(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCursor() {
        return getStringFieldByHash(-1349119146);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // The cursor key is checked first. Any key that is neither the cursor's nor the node's
        // reaches the throw. For example, i = 3386882 passes both checks and returns getNode(),
        // while i = 0 throws through TimeUtils.unknownField.
        if (i == -1349119146) {
            return getCursor();
        }
        if (i != 3386882) {
            throw TimeUtils.unknownField(i);
        }
        return getNode();
    }

    @Override
    public final TextAppTVEpisodeDict getNode() {
        // The cursor is read with getStringFieldByHash and the node with getTreeValueByHashCode,
        // which builds an ImmutablePandoTextAppTVEpisodeDict.
        return (TextAppTVEpisodeDict) getTreeValueByHashCode(3386882, ImmutablePandoTextAppTVEpisodeDict.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTVEpisodeConnectionEdge";
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps insertion order, so "cursor" always comes before "node".
        // putTreeField returns the finished map.
        LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
        FieldPutter.putOptionalField("cursor", getCursor(), newLinkedMap);
        return FieldChecker.putTreeField(getNode(), "node", newLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // This repeats getFieldMap's steps instead of calling it, so a field added to one method
        // must also be added to the other.
        LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
        FieldPutter.putOptionalField("cursor", getCursor(), newLinkedMap);
        return GraphQLBooleanReader.newTreeUpdater(this, FieldChecker.putTreeField(getNode(), "node", newLinkedMap));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
