/*
 * Wraps a Pando tree node holding one speed value and exposes it as a boxed Double through
 * BaselSpeedInfo. The single key 109641799 is used by getFieldValue, getSpeed and getFieldMap, and
 * the tree updater is seeded from the field map. Parcel output goes through the shared
 * GraphQLBooleanReader.writeEntity call.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.DoubleValueCreator;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselSpeedInfo extends PandoTreeBase implements BaselSpeedInfo {
    /**
     * Built with DoubleValueCreator, unlike the createCreator and IdCreator factories the other
     * classes in this package use.
     */
    public static final ParcelCreator CREATOR = new DoubleValueCreator(23);

    public ImmutablePandoBaselSpeedInfo(HybridData hybridData) {
        super(hybridData);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        // The only recognised key; every other key falls through to the throw below.
        if (i == 109641799) {
            return getSpeed();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Double getSpeed() {
        // The boxed Double return type leaves room for null, and a caller that unboxes it into a
        // double without checking would get a NullPointerException.
        return getOptionalDoubleValueByHashCode(109641799);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Reads the key directly rather than through getSpeed, so a change made only to the getter
        // does not reach the map.
        return GraphQLBooleanReader.putField("speed", getOptionalDoubleValueByHashCode(109641799), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Seeded from getFieldMap, so the updater holds the same single speed entry.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselSpeedInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
