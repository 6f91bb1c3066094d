/*
 * Holds one optional Boolean flag and exposes it three ways: by numeric field key through
 * getFieldValue, as a map entry under "should_show" through toMap, and as Parcel data. equals and
 * hashCode both use only that flag. Two instances with the same flag value, including both null,
 * therefore compare equal and hash alike.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.BaseModel;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppPostOnboardingGraphImportInfoImpl extends BaseModel implements Parcelable, TextAppPostOnboardingGraphImportInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(43);
    public Boolean shouldShow;

    @Override
    public final Object getFieldValue(int i) {
        // Only one key is recognised here, and any other key throws rather than returning null.
        if (i == -446818807) {
            return getShouldShow();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final Boolean getShouldShow() {
        return this.shouldShow;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return GraphQLBooleanReader.putBoolean("should_show", this.shouldShow, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppPostOnboardingGraphImportInfoImpl) || !Preconditions.areEqual(this.shouldShow, ((TextAppPostOnboardingGraphImportInfoImpl) obj).shouldShow)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.shouldShow;
        // Null maps to 0. Otherwise Boolean's own hash applies, which is 1231 for true and 1237
        // for false, so the hash agrees with equals on the same field.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        parcel.writeInt(ErrorReporter.writeBooleanPresence(parcel, this.shouldShow) ? 1 : 0);
    }

    public TextAppPostOnboardingGraphImportInfoImpl(String str) {
        super(str);
    }
}
