/*
 * Wraps the list of timed stickers in a clips template, with each element read as an
 * ImmutablePandoClipsStickerInfo. getValueAt, the list getter and toMap all depend on one key and
 * one map name. toTreeUpdater reuses toMap, so the updater sees exactly the map layout callers
 * get.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoClipsTemplateTimedStickersInfo extends TreeModelBase implements ClipsTemplateTimedStickersInfo {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(4);

    public ImmutablePandoClipsTemplateTimedStickersInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueAt(int i) {
        // Only this one key is accepted; every other value throws the exception TimeUtils builds.
        if (i == -1635574515) {
            return getStickerInfoList();
        }
        throw TimeUtils.unexpectedHashCode(i);
    }

    @Override
    public final List getStickerInfoList() {
        return getTreeListByHashCode(-1635574515, ImmutablePandoClipsStickerInfo.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Starts from a fresh ordered map whose only entry is sticker_info_list.
        return GraphQLFloatReader.putListEntry("sticker_info_list", getStickerInfoList(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls toMap directly, so any change to toMap also changes what the updater starts from.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateTimedStickersInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written with TreeParcelable, as ImmutablePandoClipsStickerInfo is, and paired with the
        // createCreator factory rather than the Pando one.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.writeTree(parcel, this, true);
    }
}
