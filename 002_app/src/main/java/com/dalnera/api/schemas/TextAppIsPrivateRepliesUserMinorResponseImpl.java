/*
 * Holds the one eligibility flag as a primitive boolean, so it is never null. Keyed lookup, map
 * conversion, equality, hashing and parcelling each handle only this field, and all of them are
 * written inline here.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.IndexedCreator;
import X.ModelMaps;
import X.Preconditions;
import X.TimeUtils;
import X.IndexedModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppIsPrivateRepliesUserMinorResponseImpl extends IndexedModelBase implements Parcelable, TextAppIsPrivateRepliesUserMinorResponse {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(15);
    public final boolean eligibleYouthMessaging;

    @Override
    public final Object getFieldValue(int i) {
        // Only one integer key is recognised. Any other key throws the exception built by
        // TimeUtils.unknownFieldException.
        if (i != 1134307237) {
            throw TimeUtils.unknownFieldException(i);
        }
        return Boolean.valueOf(this.eligibleYouthMessaging);
    }

    @Override
    public final boolean isEligibleYouthMessaging() {
        return this.eligibleYouthMessaging;
    }

    @Override
    public final Map toMap() {
        Map map = CoroutineUtils.newLinkedHashMap();
        // The key is always emitted, because a primitive boolean has no absent state. The map is
        // then passed through ModelMaps.toResultMap.
        map.put("is_eligible_youth_messaging", Boolean.valueOf(this.eligibleYouthMessaging));
        return ModelMaps.toResultMap(map);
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
        if ((obj instanceof TextAppIsPrivateRepliesUserMinorResponseImpl) && this.eligibleYouthMessaging == ((TextAppIsPrivateRepliesUserMinorResponseImpl) obj).eligibleYouthMessaging) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes just the flag, matching the single field compared in equals.
        return Boolean.hashCode(this.eligibleYouthMessaging);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker comes before the flag. The flag is written as 1 or 0 with no presence flag,
        // because it cannot be null.
        Preconditions.writeMarker(parcel);
        parcel.writeInt(this.eligibleYouthMessaging ? 1 : 0);
    }

    public TextAppIsPrivateRepliesUserMinorResponseImpl(boolean z) {
        super("XDTTextAppIsPrivateRepliesUserMinorResponse", 0);
        this.eligibleYouthMessaging = z;
    }
}
