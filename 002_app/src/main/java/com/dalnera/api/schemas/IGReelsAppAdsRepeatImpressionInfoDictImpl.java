/*
 * Holds app store info and an nth-impression count as public mutable fields. The fields stay null
 * after construction until assigned directly. The map, id-lookup and parcel forms all expose these
 * same two fields in one fixed order. equals and hashCode are built from the same pair.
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

public final class IGReelsAppAdsRepeatImpressionInfoDictImpl extends ModelBase implements Parcelable, IGReelsAppAdsRepeatImpressionInfoDict {
    public static final Parcelable.Creator CREATOR = ModelCreator.of(74);
    public IGMobileAppInstallAppStoreInfoDict appStoreInfo;
    public Integer nthImpression;

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        return this.appStoreInfo;
    }

    @Override
    public final Integer getNthImpression() {
        return this.nthImpression;
    }

    @Override
    public final Map toMap() {
        // Insertion order is kept, so app_store_info precedes nth_impression. The last put also
        // supplies the returned map.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutHelpers.putModel(getAppStoreInfo(), "app_store_info", map);
        return GraphQLBooleanReader.putAndReturn("nth_impression", getNthImpression(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsAppAdsRepeatImpressionInfoDictImpl)) {
                return false;
            }
            IGReelsAppAdsRepeatImpressionInfoDictImpl instagramReelsAppAdsRepeatImpressionInfoIntf = (IGReelsAppAdsRepeatImpressionInfoDictImpl) obj;
            if (!Preconditions.areEqual(this.appStoreInfo, instagramReelsAppAdsRepeatImpressionInfoIntf.appStoreInfo) || !Preconditions.areEqual(this.nthImpression, instagramReelsAppAdsRepeatImpressionInfoIntf.nthImpression)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For part hashes 2 and 5 this yields 2*31+5 = 67, matching the fields equals compares.
        return (TimeUtils.hashOf(this.appStoreInfo) * 31) + CoroutineUtils.hashOfLast(this.nthImpression);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // App store info goes first, then the nullable count through the presence helper. A direct
        // writeInt of a null Integer would throw when unboxed.
        parcel.writeParcelable(this.appStoreInfo, i);
        parcel.writeInt(ErrorReporter.writePresenceFlag(parcel, this.nthImpression));
    }

    @Override
    public final Object getValueById(int i) {
        // The id for app store info below is the same one the mid-card class uses for its own app
        // store info field.
        if (i == -1998214394) {
            return getNthImpression();
        }
        // Ids other than the two handled here throw from TimeUtils.unknownFieldId instead of
        // returning null.
        if (i != -1008634326) {
            throw TimeUtils.unknownFieldId(i);
        }
        return getAppStoreInfo();
    }

    public IGReelsAppAdsRepeatImpressionInfoDictImpl(String typeName) {
        super(typeName);
    }
}
