/*
 * Represents one engagement signal with a name, a type and an optional numeric weight, read from a
 * native-backed tree. Key lookups and the field map are delegated to EngagementSignalHelpers, and
 * createUpdater reuses that map. Instances appear as the list items of
 * UserEngagementBasedInsertionSetting.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.ObjectCreators;
import X.EngagementSignalHelpers;
import X.PandoObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoUserEngagementSignal extends PandoObject implements UserEngagementSignalIntf {
    public static final TreeCreator CREATOR = ObjectCreators.create(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getSignalName() {
        return getStringValueByHashCode(673104497);
    }

    @Override
    public final Double getSignalWeight() {
        // Returns a boxed Double, so check a null weight before unboxing it or doing arithmetic
        // with it.
        return getOptionalDoubleValueByHashCode(-607183684);
    }

    @Override
    public final String getSignalType() {
        return getStringValueByHashCode(672771658);
    }

    public ImmutablePandoUserEngagementSignal(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return EngagementSignalHelpers.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return EngagementSignalHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, EngagementSignalHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTUserEngagementSignal";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcelled field by field through GraphQLBooleanReader.writeFields, like the other
        // schemas built by ObjectCreators.
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
