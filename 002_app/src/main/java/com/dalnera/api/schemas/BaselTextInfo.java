/*
 * Holds one nullable text string in a public mutable field. It exposes the string through getText,
 * a single-key field lookup, a one-entry map, equality, hashing and parcel writing.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLHelpers;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTextInfo extends ModelBase implements Parcelable, BaselTextInfoIntf {
    public static final Parcelable.Creator CREATOR = ModelCreator.create(23);
    public String text;

    @Override
    public final Object getFieldValue(int i) {
        // Key 3556653 is the only one accepted; any other key throws.
        if (i == 3556653) {
            return getText();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public final Map toMap() {
        return GraphQLHelpers.putString("text", this.text, CoroutineUtils.newLinkedHashMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselTextInfo) {
            return Preconditions.areEqual(this.text, ((BaselTextInfo) obj).text);
        }
        return false;
    }

    public final int hashCode() {
        // Null text hashes to 0, and any other text uses String.hashCode, so for example "a" gives
        // 97.
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.text);
    }

    public BaselTextInfo(String str) {
        super(str);
    }
}
