/*
 * Holds a light and a dark color string. Hash lookup and map conversion go through
 * TextColorFields, while equality, hashing and parceling use both strings in light-then-dark
 * order.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.ModelImplBase;
import X.Preconditions;
import X.TextColorFields;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTextFragmentStylingTextColorImpl extends ModelImplBase implements Parcelable, TextAppTextFragmentStylingTextColor {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(17);
    public final String darkColor;
    public final String lightColor;

    /**
     * First argument is light, second is dark; both are Strings, so passing them reversed still
     * compiles.
     */
    public TextAppTextFragmentStylingTextColorImpl(String str, String str2) {
        super("XDTTextAppTextFragmentStylingTextColor");
        this.lightColor = str;
        this.darkColor = str2;
    }

    @Override
    public final String getLightColor() {
        return this.lightColor;
    }

    @Override
    public final Object getFieldByHash(int i) {
        return TextColorFields.getFieldByHash(this, i);
    }

    @Override
    public final String getDarkColor() {
        return this.darkColor;
    }

    @Override
    public final Map toMap() {
        return TextColorFields.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTextFragmentStylingTextColorImpl) && Preconditions.areEqual(this.lightColor, ((TextAppTextFragmentStylingTextColorImpl) obj).lightColor) && Preconditions.areEqual(this.darkColor, ((TextAppTextFragmentStylingTextColorImpl) obj).darkColor);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: lightColor null and darkColor "a" give 0*31 + 97 = 97, while the reverse gives
        // 97*31 + 0 = 3007, so field order changes the hash.
        String str = this.lightColor;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.darkColor;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // No presence flags are written because writeString accepts null; the reader must take
        // light first, then dark.
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.lightColor);
        parcel.writeString(this.darkColor);
    }
}
