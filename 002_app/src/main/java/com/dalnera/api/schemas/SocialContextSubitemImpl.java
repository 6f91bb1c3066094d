/*
 * Mutable, parcelable subitem with a primitive position and a label. The constructor sets only the
 * type name, so position starts at 0 and label at null until they are assigned. getFieldValue,
 * equals, hashCode and writeToParcel all read the current values.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.Preconditions;
import X.SocialContextSubitemHelper;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class SocialContextSubitemImpl extends TreeModelBase implements Parcelable, SocialContextSubitem {
    public static final Parcelable.Creator CREATOR = CreatorFactory.of(31);
    public int position;
    public String label;

    public SocialContextSubitemImpl(String __typename) {
        super(__typename);
    }

    @Override
    public final Object getFieldValue(int index) {
        // Two numeric keys are recognized. Position is boxed with Integer.valueOf because the
        // method returns Object, and any other key throws the exception from
        // unknownFieldException.
        switch (index) {
            case -1867242171:
                return getLabel();
            case 861684515:
                return Integer.valueOf(getPosition());
            default:
                throw TimeUtils.unknownFieldException(index);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Map toMap() {
        return SocialContextSubitemHelper.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SocialContextSubitemImpl) && this.position == ((SocialContextSubitemImpl) other).position && Preconditions.areEqual(this.label, ((SocialContextSubitemImpl) other).label));
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with position times 31, so position 2 gives 62, and addStringHash
        // then folds in the label.
        int hash = this.position * 31;
        return CoroutineUtils.addStringHash(this.label, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Position is written before label and both are written unconditionally;
        // Parcel.writeString accepts a null label.
        parcel.writeInt(this.position);
        parcel.writeString(this.label);
    }
}
