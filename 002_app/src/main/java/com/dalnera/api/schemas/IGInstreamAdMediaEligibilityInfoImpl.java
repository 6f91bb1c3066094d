/*
 * Holds eligibility data for instream ad media: a list of reasons, a status and a duration range
 * in seconds, all nullable. Lookup by id and map conversion go through
 * IGInstreamAdMediaEligibilityInfoFields; equals, hashCode and Parcel writing are written out
 * here. Those three follow one field order, reasons, maxDurationSeconds, minDurationSeconds, then
 * eligibilityStatus, which differs from the order of the field declarations. That write order is
 * the Parcel layout a reader must match.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.SchemaTreeModel;
import X.Preconditions;
import X.EligibilityReason;
import X.IGInstreamAdMediaEligibilityInfoFields;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IGInstreamAdMediaEligibilityInfoImpl extends SchemaTreeModel implements IGInstreamAdMediaEligibilityInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(33);
    public Integer maxDurationSeconds;
    public Integer minDurationSeconds;
    public Integer eligibilityStatus;
    public List eligibilityReasons;

    public IGInstreamAdMediaEligibilityInfoImpl(String str) {
        super(str);
    }

    @Override
    public final List getEligibilityReasons() {
        return this.eligibilityReasons;
    }

    @Override
    public final Integer getEligibilityStatus() {
        return this.eligibilityStatus;
    }

    @Override
    public final Integer getMaxDurationSeconds() {
        return this.maxDurationSeconds;
    }

    @Override
    public final Integer getMinDurationSeconds() {
        return this.minDurationSeconds;
    }

    @Override
    public final Object getValueById(int id) {
        // The id-to-field mapping is kept in IGInstreamAdMediaEligibilityInfoFields, so field ids
        // are resolved there.
        return IGInstreamAdMediaEligibilityInfoFields.valueById(this, id);
    }

    @Override
    public final Map toMap() {
        return IGInstreamAdMediaEligibilityInfoFields.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGInstreamAdMediaEligibilityInfoImpl) {
                IGInstreamAdMediaEligibilityInfoImpl iGInstreamAdMediaEligibilityInfoImpl = (IGInstreamAdMediaEligibilityInfoImpl) obj;
                // All four fields are compared through areEqual, and the first mismatch ends the
                // check.
                if (Preconditions.areEqual(this.eligibilityReasons, iGInstreamAdMediaEligibilityInfoImpl.eligibilityReasons) && Preconditions.areEqual(this.maxDurationSeconds, iGInstreamAdMediaEligibilityInfoImpl.maxDurationSeconds) && Preconditions.areEqual(this.minDurationSeconds, iGInstreamAdMediaEligibilityInfoImpl.minDurationSeconds) && Preconditions.areEqual(this.eligibilityStatus, iGInstreamAdMediaEligibilityInfoImpl.eligibilityStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold in equals order: contributions a, b, c, d give ((a*31+b)*31+c)*31+d,
        // so 1, 0, 0, 0 yields 29791; the status uses a different helper than the other three
        // fields.
        return ((TimeUtils.hashCodeOrZero(this.eligibilityReasons) * 31 + TimeUtils.hashCodeOrZero(this.maxDurationSeconds)) * 31 + TimeUtils.hashCodeOrZero(this.minDurationSeconds)) * 31 + CoroutineUtils.nullableHashCode(this.eligibilityStatus);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkArgumentNotNull(parcel, 0);
        // Reasons are written first; a null list writes only a 0.
        List list = this.eligibilityReasons;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeSizeAndGetIterator(parcel, list);
            while (iterator.hasNext()) {
                // Each element is cast to EligibilityReason, so an element of any other type
                // throws ClassCastException here, after the size has already been written.
                ConfigUtils.writeEligibilityReason(parcel, (EligibilityReason) iterator.next());
            }
        }
        // Both duration bounds use the nullable-int writer, max before min, matching the equals
        // order.
        ErrorReporter.writeNullableInt(parcel, this.maxDurationSeconds);
        ErrorReporter.writeNullableInt(parcel, this.minDurationSeconds);
        // Status is the last field: null becomes a single 0, and a set value is passed to
        // writeIntWithFlag with 1; the return only skips that call.
        Integer status = this.eligibilityStatus;
        if (status == null) {
            parcel.writeInt(0);
            return;
        }
        ErrorReporter.writeIntWithFlag(parcel, status, 1);
    }
}
