/*
 * Mutable ad delay model holding a Boolean eligibility flag and a Double delay time, both null
 * until assigned after construction. Unlike the other model classes here, it resolves fields
 * itself: getFieldValue maps two fixed integer keys to the getters, and toFieldMap builds an
 * insertion-ordered map keyed by wire names. equals, hashCode and writeToParcel all handle the
 * flag before the delay time.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.CreatorFactory;
import X.DoubleParcelHelper;
import X.ErrorReporter;
import X.GraphQLBooleanReader;
import X.MapEntryHelper;
import X.ModelBase;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReelsAdsSubtleDelayInfoDictImpl extends ModelBase implements Parcelable, ReelsAdsSubtleDelayInfoDict {
    /**
     * Creator keyed by 89 in CreatorFactory; its reader must take the flag first and then the
     * delay time.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(89);
    public Boolean adEligibleForDelay;
    public Double subtleDelayTimeMs;

    public ReelsAdsSubtleDelayInfoDictImpl(String str) {
        super(str);
    }

    // Looks up a field value by its numeric key.
    @Override
    public final Object getFieldValue(int i) {
        // Any key other than these two throws the error built by TimeUtils.unknownFieldError, so a
        // new field also needs a key here.
        if (i == 787920778) {
            return getSubtleDelayTimeMs();
        }
        if (i == 1177483202) {
            return getAdEligibleForDelay();
        }
        throw TimeUtils.unknownFieldError(i);
    }

    @Override
    public final Double getSubtleDelayTimeMs() {
        return this.subtleDelayTimeMs;
    }

    @Override
    public final Boolean getAdEligibleForDelay() {
        return this.adEligibleForDelay;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapEntryHelper.putValue("is_ad_eligible_for_delay_on_android", getAdEligibleForDelay(), map);
        // The flag is put first through MapEntryHelper, then GraphQLBooleanReader adds the delay
        // time and returns the finished map, and the LinkedHashMap keeps that insertion order.
        return GraphQLBooleanReader.putAndGetMap("subtle_delay_time_ms", getSubtleDelayTimeMs(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReelsAdsSubtleDelayInfoDictImpl)) {
            return false;
        }
        ReelsAdsSubtleDelayInfoDictImpl reelsAdsSubtleDelayInfoDictImpl = (ReelsAdsSubtleDelayInfoDictImpl) obj;
        return Preconditions.areEqual(this.adEligibleForDelay, reelsAdsSubtleDelayInfoDictImpl.adEligibleForDelay) && Preconditions.areEqual(this.subtleDelayTimeMs, reelsAdsSubtleDelayInfoDictImpl.subtleDelayTimeMs);
    }

    @Override
    public final int hashCode() {
        return (TimeUtils.hashOrZero(this.adEligibleForDelay) * 31) + CollectionHelpers.hashNullable(this.subtleDelayTimeMs);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        ErrorReporter.writeNullableBoolean(parcel, this.adEligibleForDelay);
        Double d = this.subtleDelayTimeMs;
        // A null delay time is written as one int 0 and the method stops; otherwise
        // DoubleParcelHelper writes the value, so this field must remain last.
        if (d == null) {
            parcel.writeInt(0);
            return;
        }
        DoubleParcelHelper.writeDoubleValue(parcel, d);
    }
}
