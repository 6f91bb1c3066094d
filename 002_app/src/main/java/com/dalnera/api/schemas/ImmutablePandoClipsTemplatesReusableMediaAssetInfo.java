/*
 * Holds the video versions of a reusable media asset in a clips template, read as a list of
 * ImmutablePandoVideoVersion under one key. getValueAt accepts only that key. toMap stores the
 * list under video_versions in a fresh ordered map, and toTreeUpdater builds on toMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoClipsTemplatesReusableMediaAssetInfo extends TreeModelBase implements ClipsTemplatesReusableMediaAssetInfoIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(63);

    public ImmutablePandoClipsTemplatesReusableMediaAssetInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueAt(int i) {
        // For example, 713258463 returns the video list, while any other key throws the exception
        // built by TimeUtils.
        if (i == 713258463) {
            return getVideoVersions();
        }
        throw TimeUtils.unexpectedHashCode(i);
    }

    @Override
    public final List getVideoVersions() {
        return getTreeListByHashCode(713258463, ImmutablePandoVideoVersion.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The result is a one-entry map keyed video_versions; toTreeUpdater depends on this exact
        // layout.
        return GraphQLFloatReader.putListEntry("video_versions", getVideoVersions(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplatesReusableMediaAssetInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcelled through GraphQLBooleanReader, matching the Pando creator declared above.
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
