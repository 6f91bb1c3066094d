/*
 * Wraps a note response whose only content is a nested GIF info tree, exposed as
 * ImmutablePandoCommentGiphyMediaInfo. Because there is a single field, the class does its own
 * index dispatch and builds its field map by hand under the name gif_info instead of delegating to
 * a fields helper. createTreeUpdater reuses that hand-built map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.ParcelCreator;
import X.IndexedCreators;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoGIFNoteResponseInfo extends TreeModel implements GIFNoteResponseInfo {
    public static final ParcelCreator CREATOR = IndexedCreators.create(31);

    public ImmutablePandoGIFNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValueByIndex(int i) {
        // Only the key that getGifInfo reads is accepted as an index. For example, i = 830589001
        // returns the nested tree, while any other value such as 0 falls through to the throw.
        if (i == 830589001) {
            return getGifInfo();
        }
        // The error built from the bad index is thrown here, so every unknown index ends the call
        // with an exception rather than a null.
        throw TimeUtils.createError(i);
    }

    @Override
    public final CommentGiphyMediaInfoIntf getGifInfo() {
        return (CommentGiphyMediaInfoIntf) getTreeValueByHashCode(830589001, ImmutablePandoCommentGiphyMediaInfo.class);
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps insertion order. The method returns the result of putField, not
        // this map variable directly.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return FieldChecker.putField(getGifInfo(), "gif_info", map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Reuses getFieldMap, so any change to how that map is built also changes what the updater
        // starts from.
        return GraphQLBooleanReader.createUpdater(this, getFieldMap());
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(1413);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
