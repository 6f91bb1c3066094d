/*
 * Models how element media is consumed: an optional count plus URL-style strings. Field lookup and
 * both map conversions delegate to MediaConsumptionInfoFields, so that helper owns the key set.
 * The getters read values by hash or through inherited and helper accessors.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MediaConsumptionInfoFields;
import X.ModelCreator;
import X.ParcelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselElementMediaConsumptionInfo extends TreeModel implements BaselElementMediaConsumptionInfo {
    public static final ParcelCreator CREATOR = new ModelCreator(20);

    public ImmutablePandoBaselElementMediaConsumptionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getConsumptionCount() {
        // The boxed Integer return type leaves room for an unset count instead of forcing zero.
        return getOptionalIntValueByHashCode(1939875509);
    }

    @Override
    public final Object getFieldValue(int i) {
        return MediaConsumptionInfoFields.getFieldValue(this, i);
    }

    @Override
    public final String getPlaybackUrl() {
        // Reads through the inherited no-argument getStringValue, not by a field hash like the
        // other getters.
        return getStringValue();
    }

    @Override
    public final Map toMap() {
        return MediaConsumptionInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Rebuilds the map on every call, and nothing is cached between calls.
        return GraphQLBooleanReader.toTreeUpdater(this, MediaConsumptionInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselElementMediaConsumptionInfo";
    }

    @Override
    public final String getUrl() {
        // Resolved by GraphQLFloatReader.getUrl on this model, not by a direct field read here.
        return GraphQLFloatReader.getUrl(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
