/*
 * Holds a mid card's app store info and minimum dwell time as public mutable fields. The
 * constructor only records the type name, so both fields start null until assigned directly.
 * toMap, getValueById and writeToParcel expose the same two fields three ways: as an ordered map,
 * by integer id, and as a parcel stream. equals and hashCode compare and combine them.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.MapPutHelpers;
import X.ModelBase;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGReelsAppAdsMidCardInfoDictImpl extends ModelBase implements Parcelable, IGReelsAppAdsMidCardInfoDict {
    public static final Parcelable.Creator CREATOR = ModelCreator.of(73);
    public IGMobileAppInstallAppStoreInfoDict appStoreInfo;
    public Integer minDwellTimeMs;

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        return this.appStoreInfo;
    }

    @Override
    public final Integer getMinDwellTimeMs() {
        return this.minDwellTimeMs;
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so app_store_info always comes before
        // min_dwell_time_ms in the returned map.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutHelpers.putModel(getAppStoreInfo(), "app_store_info", map);
        return GraphQLBooleanReader.putAndReturn("min_dwell_time_ms", getMinDwellTimeMs(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsAppAdsMidCardInfoDictImpl)) {
                return false;
            }
            IGReelsAppAdsMidCardInfoDictImpl instagramReelsAppAdsMidCardInfoIntf = (IGReelsAppAdsMidCardInfoDictImpl) obj;
            if (!Preconditions.areEqual(this.appStoreInfo, instagramReelsAppAdsMidCardInfoIntf.appStoreInfo) || !Preconditions.areEqual(this.minDwellTimeMs, instagramReelsAppAdsMidCardInfoIntf.minDwellTimeMs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the store info hashing to 4 and the dwell time to 7, the result is 4*31+7 = 131.
        // Reassigning a field after the object sits in a hash set changes this value.
        return (TimeUtils.hashOf(this.appStoreInfo) * 31) + CoroutineUtils.hashOfLast(this.minDwellTimeMs);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeParcelable(this.appStoreInfo, i);
        // The field is a nullable Integer, so it is handed to the helper together with the parcel,
        // and the helper's int result is what writeInt stores. Passing the field straight to
        // writeInt would throw on unboxing a null.
        parcel.writeInt(ErrorReporter.writePresenceFlag(parcel, this.minDwellTimeMs));
    }

    @Override
    public final Object getValueById(int i) {
        // Each field answers to one fixed integer id. Any other id throws the exception that
        // TimeUtils.unknownFieldId builds.
        if (i == -1579993826) {
            return getMinDwellTimeMs();
        }
        if (i != -1008634326) {
            throw TimeUtils.unknownFieldId(i);
        }
        return getAppStoreInfo();
    }

    public IGReelsAppAdsMidCardInfoDictImpl(String typeName) {
        super(typeName);
    }
}
