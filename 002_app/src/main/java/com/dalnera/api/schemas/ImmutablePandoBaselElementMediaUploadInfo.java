/*
 * Carries the two string identifiers of an uploaded media element. The getters read by field hash,
 * and getFieldValue maps the same two hashes back to them. toMap and getTreeUpdater both build an
 * ordered map with media_id before upload_id.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapBuilder;
import X.ModelCreator;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselElementMediaUploadInfo extends TreeModel implements BaselElementMediaUploadInfo {
    public static final ParcelCreator CREATOR = new ModelCreator(22);

    public ImmutablePandoBaselElementMediaUploadInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any other hash falls through to the exception from TimeUtils.unexpectedField, so callers
        // may pass only the two hashes listed.
        if (i == -900774058) {
            return getMediaId();
        }
        if (i == 1239095321) {
            return getUploadId();
        }
        throw TimeUtils.unexpectedField(i);
    }

    @Override
    public final String getMediaId() {
        // Uses readStringByHashCode, not the getStringValueByHashCode that the color filter info
        // uses; the base class provides both accessors.
        return readStringByHashCode(-900774058);
    }

    @Override
    public final String getUploadId() {
        return readStringByHashCode(1239095321);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // media_id is added through putValue, and upload_id through putString, whose result is
        // returned as the map.
        MapBuilder.putValue("media_id", getMediaId(), map);
        return GraphQLBooleanReader.putString("upload_id", getUploadId(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Rebuilds the map from scratch on each call, matching toMap step for step.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.putValue("media_id", getMediaId(), map);
        return GraphQLBooleanReader.toTreeUpdater(this, GraphQLBooleanReader.putString("upload_id", getUploadId(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselElementMediaUploadInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
