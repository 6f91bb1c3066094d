/*
 * Carries a single optional integer, the camera entry point, read from a native-backed tree under
 * one field key. The getter, the key lookup and the map view all use that key, and both parceling
 * and the updater build on the same tree.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoOpenDraftGalleryCommand extends TreeModelBase implements OpenDraftGalleryCommand {
    public static final TreeCreator CREATOR = GraphQLFloatReader.commandCreatorFor(0);

    public ImmutablePandoOpenDraftGalleryCommand(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getCameraEntryPoint() {
        return getOptionalIntValueByHashCode(-1289243287);
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenDraftGalleryCommand";
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Only the camera entry point key is accepted; any other key throws from
        // TimeUtils.unknownField instead of returning null.
        if (i != -1289243287) {
            throw TimeUtils.unknownField(i);
        }
        return getCameraEntryPoint();
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedMap();
        // This reads the value with the same key as getCameraEntryPoint instead of calling it, so
        // change both together if the key changes.
        return GraphQLBooleanReader.putEntry("camera_entry_point", getOptionalIntValueByHashCode(-1289243287), map);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, toMap());
    }
}
