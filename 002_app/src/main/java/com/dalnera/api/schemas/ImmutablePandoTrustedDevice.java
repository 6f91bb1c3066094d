/*
 * Describes a device record stored in a native-backed tree: identifying strings, a last-login
 * location, an optional last-active time, optional coordinates, a platform string and an optional
 * verified flag. Key lookups and the field map come from TrustedDeviceHelpers, and createUpdater
 * feeds that map to GraphQLBooleanReader. Parcelling writes the object through TreeParcelable, not
 * through the field-by-field writer that most sibling schemas use.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.PandoObject;
import X.TrustedDeviceHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTrustedDevice extends PandoObject implements TrustedDevice {
    /**
     * Obtained from GraphQLFloatReader.create rather than TreeCreators.create, unlike most
     * neighbouring schemas.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.create(49);

    @Override
    public final int describeContents() {
        // A value of 0 reports no file descriptors in the parcelled content, per the Parcelable
        // contract.
        return 0;
    }

    @Override
    public final String getDeviceId() {
        return getStringValueByHashCode(-1543260462);
    }

    @Override
    public final String getDeviceName() {
        return getStringValueByHashCode(-1543071020);
    }

    @Override
    public final String getDeviceType() {
        return getStringValueByHashCode(-1542869117);
    }

    public ImmutablePandoTrustedDevice(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TrustedDeviceHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getLastLoginLocation() {
        return getStringValueByHashCode(1457964180);
    }

    @Override
    public final Long getLastActiveTime() {
        // Returned as a boxed Long read through the time accessor, so check it for null before
        // unboxing it into a primitive long.
        return getOptionalTimeValueByHashCode(-139935956);
    }

    @Override
    public final Double getLatitude() {
        // Each coordinate is read by its own lookup into a boxed Double. Check each one for null
        // before unboxing it or combining the two.
        return getOptionalDoubleValueByHashCode(-1439978388);
    }

    @Override
    public final Double getLongitude() {
        return getOptionalDoubleValueByHashCode(137365935);
    }

    @Override
    public final String getPlatform() {
        return getStringValueByHashCode(-1874044807);
    }

    @Override
    public final Boolean isVerified() {
        return getOptionalBooleanValueByHashCode(-1667717276);
    }

    @Override
    public final Map getFieldMap() {
        return TrustedDeviceHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, TrustedDeviceHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        // The type name is resolved through StringTable at call time, not written as a string
        // literal.
        return StringTable.get(785);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
