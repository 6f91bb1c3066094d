/*
 * Input counterpart of the view-count card, carrying the same three required date strings without
 * the active flag. It answers field-key lookups with its own chain of int comparisons instead of
 * delegating to a helper. It also builds its own ordered map with the keys day_length_str,
 * end_date_str and start_date_str.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.GraphQLMediaFetcher;
import X.BaseModel;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Map;

public final class TextAppPublicViewCountCardAttachmentInputImpl extends BaseModel implements GraphQLMediaFetcher, Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(48);
    public final String dayLength;
    public final String endDate;
    public final String startDate;

    public TextAppPublicViewCountCardAttachmentInputImpl(String str, String str2, String str3) {
        super("XDTTextAppPublicViewCountCardAttachmentInput");
        CoroutineUtils.checkAllNotNull(str, str2, str3);
        this.dayLength = str;
        this.endDate = str2;
        this.startDate = str3;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Nested checks pick dayLength, endDate or startDate for three fixed keys, and any other
        // key reaches the throw.
        if (i != -1017840165) {
            if (i != -531577596) {
                if (i == -474705571) {
                    return this.startDate;
                }
                throw TimeUtils.invalidFieldException(i);
            }
            return this.endDate;
        }
        return this.dayLength;
    }

    @Override
    public final Map toMap() {
        // LinkedHashMap keeps insertion order, so the map iterates dayLength, endDate, startDate.
        // The result of putString is what the method returns.
        AbstractMap map = CoroutineUtils.newLinkedHashMap();
        map.put("day_length_str", this.dayLength);
        map.put("end_date_str", this.endDate);
        return ConfigUtils.putString("start_date_str", this.startDate, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppPublicViewCountCardAttachmentInputImpl)) {
                return false;
            }
            TextAppPublicViewCountCardAttachmentInputImpl textAppPublicViewCountCardAttachmentInputImpl = (TextAppPublicViewCountCardAttachmentInputImpl) obj;
            if (!this.dayLength.equals(textAppPublicViewCountCardAttachmentInputImpl.dayLength) || !this.endDate.equals(textAppPublicViewCountCardAttachmentInputImpl.endDate) || !this.startDate.equals(textAppPublicViewCountCardAttachmentInputImpl.startDate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same combining scheme as the info card without the flag: seed with dayLength,
        // fold in endDate, and finish with startDate.
        return CoroutineUtils.finishHash(this.startDate, TimeUtils.accumulateHash(this.endDate, CoroutineUtils.seedHash(this.dayLength)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // The three strings are written in the constructor's order, and a reader must match that
        // order.
        parcel.writeString(this.dayLength);
        parcel.writeString(this.endDate);
        parcel.writeString(this.startDate);
    }
}
