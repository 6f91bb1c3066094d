/*
 * Groups a media element's consumption and upload sub-trees. Both getters read nested immutable
 * models by field hash, and getFieldValue dispatches on the same two hashes. toMap and
 * getTreeUpdater each build an ordered map with consumption_info first and upload_info second.
 * toBuilder hands this instance to a new MediaInfoBuilder, because the model itself has no
 * setters.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapBuilder;
import X.MediaInfoBuilder;
import X.ModelCreator;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselElementMediaInfo extends TreeModel implements BaselElementMediaInfo {
    public static final ParcelCreator CREATOR = new ModelCreator(21);

    public ImmutablePandoBaselElementMediaInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final MediaInfoBuilder toBuilder() {
        // Creates a new builder on every call, each one seeded from this model.
        return new MediaInfoBuilder(this);
    }

    @Override
    public final BaselElementMediaConsumptionInfo getConsumptionInfo() {
        return (BaselElementMediaConsumptionInfo) getTreeValueByHashCode(-1464257838, ImmutablePandoBaselElementMediaConsumptionInfo.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // These hashes must equal the ones used in getConsumptionInfo and getUploadInfo, or
        // generic and typed reads would disagree.
        if (i == -1464257838) {
            return getConsumptionInfo();
        }
        if (i == 1064675372) {
            return getUploadInfo();
        }
        throw TimeUtils.unexpectedField(i);
    }

    @Override
    public final BaselElementMediaUploadInfo getUploadInfo() {
        return (BaselElementMediaUploadInfo) getTreeValueByHashCode(1064675372, ImmutablePandoBaselElementMediaUploadInfo.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The consumption child is added through putTree and the upload child through putObject,
        // so each nested tree goes through a different helper.
        MapBuilder.putTree(getConsumptionInfo(), "consumption_info", map);
        return FieldChecker.putObject(getUploadInfo(), "upload_info", map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Repeats toMap's steps instead of sharing them, so a change to the keys must be made in
        // both methods.
        MapBuilder.putTree(getConsumptionInfo(), "consumption_info", map);
        return GraphQLBooleanReader.toTreeUpdater(this, FieldChecker.putObject(getUploadInfo(), "upload_info", map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselElementMediaInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
