/*
 * Bundles four optional strings and two optional Boolean flags and passes them through a Parcel.
 * Every field starts null in both constructors, because the field initializers run before either
 * constructor body. equals, hashCode and writeToParcel all handle the six fields in the same
 * order: both leading strings, both flags, then the last two strings.
 */
package com.dalnera.direct.model.genai;

import X.TimeUtils;
import X.ErrorReporter;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenAiImagineMediaProperties implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(78);
    public String firstText = null;
    public String secondText = null;
    /**
     * The flags are boxed Booleans, so each one can be null, true or false.
     */
    public Boolean firstFlag = null;
    public Boolean secondFlag = null;
    public String thirdText = null;
    public String fourthText = null;

    public GenAiImagineMediaProperties() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GenAiImagineMediaProperties) {
                GenAiImagineMediaProperties genAiImagineMediaProperties = (GenAiImagineMediaProperties) obj;
                if (Preconditions.areEqual(this.firstText, genAiImagineMediaProperties.firstText) && Preconditions.areEqual(this.secondText, genAiImagineMediaProperties.secondText) && Preconditions.areEqual(this.firstFlag, genAiImagineMediaProperties.firstFlag) && Preconditions.areEqual(this.secondFlag, genAiImagineMediaProperties.secondFlag) && Preconditions.areEqual(this.thirdText, genAiImagineMediaProperties.thirdText) && Preconditions.areEqual(this.fourthText, genAiImagineMediaProperties.fourthText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field enters as h = h * 31 + next, so each field carries a different weight and
        // reordering the terms would change every hash.
        return (((((((((TimeUtils.hashStringOrZero(this.firstText) * 31) + TimeUtils.hashStringOrZero(this.secondText)) * 31) + TimeUtils.hashOrZero(this.firstFlag)) * 31) + TimeUtils.hashOrZero(this.secondFlag)) * 31) + TimeUtils.hashStringOrZero(this.thirdText)) * 31) + TimeUtils.finalHashStringOrZero(this.fourthText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlags(parcel, 0);
        parcel.writeString(this.firstText);
        parcel.writeString(this.secondText);
        // Both flags are written with ErrorReporter.writeNullableBoolean between the second and
        // third strings, and the reading side must decode them at that same position.
        ErrorReporter.writeNullableBoolean(parcel, this.firstFlag);
        ErrorReporter.writeNullableBoolean(parcel, this.secondFlag);
        parcel.writeString(this.thirdText);
        parcel.writeString(this.fourthText);
    }

    // Leaves the fields at their defaults.
    public GenAiImagineMediaProperties(int i) {}
}
