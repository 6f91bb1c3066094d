/*
 * Immutable view-count card whose three string fields are required and whose active flag is a
 * primitive. Field-key and map access go through ViewCountHelpers. equals, hashCode and
 * writeToParcel each use dayLength, endDate, startDate, then active.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.StringConstants;
import X.BaseModel;
import X.Preconditions;
import X.ViewCountHelpers;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppPublicViewCountCardAttachmentInfoImpl extends BaseModel implements TextAppPublicViewCountCardAttachmentInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(47);
    public final boolean active;
    public final String dayLength;
    public final String endDate;
    public final String startDate;

    /**
     * Takes dayLength, endDate, startDate, active in that order. Because all three are Strings,
     * swapping two of them would still compile and would silently mix up the values.
     */
    public TextAppPublicViewCountCardAttachmentInfoImpl(String str, String str2, String str3, boolean z) {
        super(StringConstants.get(475));
        CoroutineUtils.checkAllNotNull(str, str2, str3);
        this.dayLength = str;
        this.endDate = str2;
        this.startDate = str3;
        this.active = z;
    }

    @Override
    public final String getDayLength() {
        return this.dayLength;
    }

    @Override
    public final String getEndDate() {
        return this.endDate;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ViewCountHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getStartDate() {
        return this.startDate;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final Map toMap() {
        return ViewCountHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppPublicViewCountCardAttachmentInfoImpl)) {
                return false;
            }
            TextAppPublicViewCountCardAttachmentInfoImpl textAppPublicViewCountCardAttachmentInfoImpl = (TextAppPublicViewCountCardAttachmentInfoImpl) obj;
            // The strings are compared with plain equals, which relies on the constructor check
            // keeping them non-null.
            if (!this.dayLength.equals(textAppPublicViewCountCardAttachmentInfoImpl.dayLength) || !this.endDate.equals(textAppPublicViewCountCardAttachmentInfoImpl.endDate) || !this.startDate.equals(textAppPublicViewCountCardAttachmentInfoImpl.startDate) || this.active != textAppPublicViewCountCardAttachmentInfoImpl.active) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from dayLength, folds in endDate and then startDate, and finishes with
        // active, matching the fields that equals compares.
        return CoroutineUtils.finishHashWithBoolean(this.active, TimeUtils.accumulateHash(this.startDate, TimeUtils.accumulateHash(this.endDate, CoroutineUtils.seedHash(this.dayLength))));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        parcel.writeString(this.dayLength);
        parcel.writeString(this.endDate);
        parcel.writeString(this.startDate);
        // The flag is written as an int, 1 for true and 0 for false, after the three strings. A
        // reader must take the values in this order.
        parcel.writeInt(this.active ? 1 : 0);
    }
}
