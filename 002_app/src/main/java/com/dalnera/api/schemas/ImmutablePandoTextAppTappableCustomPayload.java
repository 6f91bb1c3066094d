/*
 * Presents a custom tappable payload: an optional int index, a payload id and a payload URL, each
 * read by fixed key. Key dispatch and the field map come from TappableCustomPayloadFields, and the
 * updater is seeded from that same map.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.TappableCustomPayloadFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTappableCustomPayload extends TreeModelBase implements TextAppTappableCustomPayload {
    /**
     * This model uses index 50, the last of the CreatorFactory indices here.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(50);

    public ImmutablePandoTextAppTappableCustomPayload(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TappableCustomPayloadFields.getFieldValue(this, i);
    }

    @Override
    public final Integer getIndex() {
        // The boxed Integer return may be absent, so unbox it with care.
        return getOptionalIntValueByHashCode(1684719674);
    }

    @Override
    public final String getPayloadId() {
        // Both strings use getStringValueByHashCode, while the comment payload's ids use
        // getStringFieldByHash.
        return getStringValueByHashCode(1252218203);
    }

    @Override
    public final String getPayloadUrl() {
        return getStringValueByHashCode(-1847227143);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappableCustomPayload";
    }

    @Override
    public final Map getFieldMap() {
        return TappableCustomPayloadFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater and getFieldMap share TappableCustomPayloadFields, so any field added there
        // reaches both.
        return GraphQLBooleanReader.newTreeUpdater(this, TappableCustomPayloadFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
