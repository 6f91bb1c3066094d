/*
 * Records whether an element can be reused and which media it came from. The getters read a string
 * and an optional boolean by field hash, and getFieldValue maps those hashes back to them. Both
 * map views emit is_reusable before source_media_id. Unlike most of the models here, its parcel
 * creator comes from CreatorFactory rather than ModelCreator.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MapBuilder;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselElementReuseInfo extends TreeModel implements BaselElementReuseInfo {
    /**
     * Built by CreatorFactory with the argument shown, and used when Android unparcels this type.
     */
    public static final ParcelCreator CREATOR = new CreatorFactory(2);

    public ImmutablePandoBaselElementReuseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Two hashes are recognized, and anything else ends in the exception from
        // TimeUtils.unexpectedField.
        if (i == -2133328134) {
            return getSourceMediaId();
        }
        if (i == -1015753632) {
            return getReusable();
        }
        throw TimeUtils.unexpectedField(i);
    }

    @Override
    public final String getSourceMediaId() {
        return readStringByHashCode(-2133328134);
    }

    @Override
    public final Boolean getReusable() {
        // The boxed Boolean return type leaves room for an unset flag instead of forcing false.
        return getOptionalBooleanValueByHashCode(-1015753632);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Map keys are fixed strings that do not follow the getter names; here getReusable is
        // stored under is_reusable.
        MapBuilder.putValue("is_reusable", getReusable(), map);
        return GraphQLBooleanReader.putString("source_media_id", getSourceMediaId(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.putValue("is_reusable", getReusable(), map);
        // Uses the same order as toMap, so the updater receives is_reusable first and
        // source_media_id second.
        return GraphQLBooleanReader.toTreeUpdater(this, GraphQLBooleanReader.putString("source_media_id", getSourceMediaId(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselElementReuseInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
