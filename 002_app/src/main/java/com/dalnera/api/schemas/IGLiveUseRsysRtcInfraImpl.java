/*
 * Holds a single mutable flag, rsysRtcEnabled, exposed as isEnabled, as the value for one numeric
 * field id, under the map key enabled, and as one parcel int. The String constructor only forwards
 * its argument to BaseModel, so the flag stays false until the public field is set. Two instances
 * compare equal whenever their flags match, whatever string each was built with.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.MapHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGLiveUseRsysRtcInfraImpl extends BaseModel implements Parcelable, IGLiveUseRsysRtcInfra {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(51);
    public boolean rsysRtcEnabled;

    public IGLiveUseRsysRtcInfraImpl(String str) {
        super(str);
    }

    @Override
    public final boolean isEnabled() {
        return this.rsysRtcEnabled;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any id other than this one throws the exception FieldUtils.unknownField produces.
        if (i == -1609594047) {
            return Boolean.valueOf(this.rsysRtcEnabled);
        }
        throw FieldUtils.unknownField(i);
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = ModelUtils.newLinkedHashMap();
        return MapHelper.putBoolean("enabled", this.rsysRtcEnabled, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveUseRsysRtcInfraImpl) {
                IGLiveUseRsysRtcInfraImpl iGLiveUseRsysRtcInfraImpl = (IGLiveUseRsysRtcInfraImpl) obj;
                if (this.rsysRtcEnabled == iGLiveUseRsysRtcInfraImpl.rsysRtcEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true hashes to 1231, false to 1237.
        return Boolean.hashCode(this.rsysRtcEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeInt(this.rsysRtcEnabled ? 1 : 0);
    }
}
