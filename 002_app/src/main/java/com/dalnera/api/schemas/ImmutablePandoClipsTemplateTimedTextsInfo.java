/*
 * Wraps the list of timed text entries in a clips template, each read as an
 * ImmutablePandoClipsTextInfo. The single key that getValueAt accepts is the same one the list
 * getter reads. toMap puts the list under text_info_list, and toTreeUpdater calls toMap so both
 * share one layout. Parcelling goes straight to TreeParcelable after a null check.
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

public final class ImmutablePandoClipsTemplateTimedTextsInfo extends TreeModelBase implements ClipsTemplateTimedTextsInfoIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(5);

    public ImmutablePandoClipsTemplateTimedTextsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueAt(int i) {
        // Dispatch accepts only the list key; any other value throws the exception built by
        // TimeUtils.
        if (i == 1975397629) {
            return getTextInfoList();
        }
        throw TimeUtils.unexpectedHashCode(i);
    }

    @Override
    public final List getTextInfoList() {
        return getTreeListByHashCode(1975397629, ImmutablePandoClipsTextInfo.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map holds just one entry, so the updater built from it carries only the text list.
        return GraphQLFloatReader.putListEntry("text_info_list", getTextInfoList(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Because this calls toMap instead of rebuilding the map, toMap is the single place to
        // change the layout.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateTimedTextsInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Rejects a null parcel before TreeParcelable writes the tree that CREATOR from
        // createCreator reads back.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.writeTree(parcel, this, true);
    }
}
