/*
 * Carries eight optional values, six strings and two lists, and passes them through a Parcel.
 * equals and hashCode cover all eight fields in the same order. cachedValue is left out of equals,
 * hashCode and the Parcel. writeToParcel writes the four leading strings, then the media list, the
 * string list and the last two strings, and the CREATOR side has to read them in that sequence.
 */
package com.dalnera.direct.model.genai;

import X.LazyFactory;
import X.LazyValue;
import X.Preconditions;
import X.ResourceStrings;
import X.ErrorReporter;
import X.CreatorFactory;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class GenAIParamsMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(77);
    public String firstParam;
    public String secondParam;
    public String thirdParam;
    public String fourthParam;
    public List mediaProperties;
    public List stringValues;
    public String fifthParam;
    public String sixthParam;
    public final LazyValue cachedValue;

    public GenAIParamsMetadata() {
        // Every field starts null.
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * The argument order differs from the field order: fifthParam and sixthParam come before the
     * two lists, so callers passing arguments by position must follow this signature.
     */
    public GenAIParamsMetadata(String firstParam, String secondParam, String thirdParam, String fourthParam, String fifthParam, String sixthParam, List mediaProperties, List stringValues) {
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.thirdParam = thirdParam;
        this.fourthParam = fourthParam;
        this.mediaProperties = mediaProperties;
        this.stringValues = stringValues;
        this.fifthParam = fifthParam;
        this.sixthParam = sixthParam;
        // Computed from this metadata on first access.
        this.cachedValue = LazyFactory.lazy(new ResourceStrings(this, 791));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GenAIParamsMetadata) {
                GenAIParamsMetadata genAIParamsMetadata = (GenAIParamsMetadata) obj;
                // Each of the eight fields is compared through Preconditions.areEqual. A field
                // added here must also be added to hashCode, so that equal objects still hash
                // alike.
                if (Preconditions.areEqual(this.firstParam, genAIParamsMetadata.firstParam) && Preconditions.areEqual(this.secondParam, genAIParamsMetadata.secondParam) && Preconditions.areEqual(this.thirdParam, genAIParamsMetadata.thirdParam) && Preconditions.areEqual(this.fourthParam, genAIParamsMetadata.fourthParam) && Preconditions.areEqual(this.mediaProperties, genAIParamsMetadata.mediaProperties) && Preconditions.areEqual(this.stringValues, genAIParamsMetadata.stringValues) && Preconditions.areEqual(this.fifthParam, genAIParamsMetadata.fifthParam) && Preconditions.areEqual(this.sixthParam, genAIParamsMetadata.sixthParam)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields as h = h * 31 + next, in the order that equals compares them.
        // Reordering the terms changes the hash values but not equality.
        return (((((((((((((TimeUtils.hashStringOrZero(this.firstParam) * 31) + TimeUtils.hashStringOrZero(this.secondParam)) * 31) + TimeUtils.hashStringOrZero(this.thirdParam)) * 31) + TimeUtils.hashStringOrZero(this.fourthParam)) * 31) + TimeUtils.hashOrZero(this.mediaProperties)) * 31) + TimeUtils.hashOrZero(this.stringValues)) * 31) + TimeUtils.hashStringOrZero(this.fifthParam)) * 31) + TimeUtils.finalHashStringOrZero(this.sixthParam);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlags(parcel, 0);
        parcel.writeString(this.firstParam);
        parcel.writeString(this.secondParam);
        parcel.writeString(this.thirdParam);
        parcel.writeString(this.fourthParam);
        List<GenAiImagineMediaProperties> list = this.mediaProperties;
        // A null list is written as a bare size of 0, the same as an empty list, so the two look
        // alike in the Parcel.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            // Writes the list size, then each item.
            Iterator iterator = ErrorReporter.writeSizeAndIterator(parcel, list);
            // Items are written with no per-item null marker, so every element must be a non-null
            // GenAiImagineMediaProperties. A null element throws NullPointerException and an
            // element of another type throws ClassCastException. The flags value i is passed on to
            // each item.
            while (iterator.hasNext()) {
                ((GenAiImagineMediaProperties) iterator.next()).writeToParcel(parcel, i);
            }
        }
        // Parcel.writeStringList records a null list as size -1, so unlike mediaProperties a null
        // stringValues stays distinct from an empty one.
        parcel.writeStringList(this.stringValues);
        parcel.writeString(this.fifthParam);
        parcel.writeString(this.sixthParam);
    }
}
