/*
 * Holds one nested media-info tree for a cutout mask. The single getter reads it by field hash,
 * getFieldValue accepts only that hash, and toMap stores it under "mask_media_info".
 * getTreeUpdater reuses toMap, so both views always carry the same keys.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselCutoutInfo extends TreeModel implements BaselCutoutInfo {
    public static final ParcelCreator CREATOR = new ModelCreator(19);

    public ImmutablePandoBaselCutoutInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only one field hash is recognized, and anything else ends in an exception from
        // TimeUtils.unexpectedField.
        if (i == -401932452) {
            return getMaskMediaInfo();
        }
        throw TimeUtils.unexpectedField(i);
    }

    @Override
    public final BaselElementMediaInfo getMaskMediaInfo() {
        // The child is wrapped as ImmutablePandoBaselElementMediaInfo, so its own getters and
        // toMap apply.
        return (BaselElementMediaInfo) getTreeValueByHashCode(-401932452, ImmutablePandoBaselElementMediaInfo.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The result of putObject is returned directly as the filled map.
        return FieldChecker.putObject(getMaskMediaInfo(), "mask_media_info", map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Unlike most of the models here, this one calls toMap, so the updater sees exactly
        // toMap's keys.
        return GraphQLBooleanReader.toTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselCutoutInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
