/*
 * Immutable value model for an inline sticker's text fragment: ten nullable fields are set once by
 * the constructor and exposed through getters. Keyed field lookup and map conversion are delegated
 * to FragmentMerger, so this class only stores, compares and serializes values. equals, hashCode
 * and writeToParcel take the fields in the same order, primaryText through opacity. The parcel
 * reader has to consume them in that order.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.FragmentMerger;
import X.Preconditions;
import X.TypenameModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppInlineStickerTextFragmentImpl extends TypenameModelBase implements TextAppInlineStickerTextFragment, Parcelable {
    /**
     * Parcelable creator for this model. The reading side lives behind CreatorFactory, so its
     * field order has to match writeToParcel below.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(13);
    /**
     * Every field is a boxed or String value and may be null. writeToParcel keeps null apart from
     * a real value for each one.
     */
    public final String backgroundColor;
    public final Double opacity;
    public final String primaryText;
    public final String secondaryText;
    public final Double scale;
    public final String textAlignment;
    public final Integer rotation;
    public final String fontName;
    public final Integer fontSize;
    public final Boolean visible;

    @Override
    public final String getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keyed lookup is not done here; the integer key and this instance are handed to
        // FragmentMerger.
        return FragmentMerger.getFieldValue(this, i);
    }

    @Override
    public final Integer getFontSize() {
        return this.fontSize;
    }

    @Override
    public final Double getScale() {
        return this.scale;
    }

    @Override
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final String getTextAlignment() {
        return this.textAlignment;
    }

    @Override
    public final Integer getRotation() {
        return this.rotation;
    }

    @Override
    public final String getFontName() {
        return this.fontName;
    }

    @Override
    public final Double getOpacity() {
        return this.opacity;
    }

    @Override
    public final Boolean isVisible() {
        return this.visible;
    }

    @Override
    public final Map toMap() {
        // Map conversion is delegated to FragmentMerger in the same way as getFieldValue.
        return FragmentMerger.toMap(this);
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
        // Equal only when obj is this class and all ten fields match through
        // Preconditions.areEqual. The check stops at the first field that differs.
        if ((obj instanceof TextAppInlineStickerTextFragmentImpl) && Preconditions.areEqual(this.primaryText, ((TextAppInlineStickerTextFragmentImpl) obj).primaryText) && Preconditions.areEqual(this.secondaryText, ((TextAppInlineStickerTextFragmentImpl) obj).secondaryText) && Preconditions.areEqual(this.visible, ((TextAppInlineStickerTextFragmentImpl) obj).visible) && Preconditions.areEqual(this.fontSize, ((TextAppInlineStickerTextFragmentImpl) obj).fontSize) && Preconditions.areEqual(this.scale, ((TextAppInlineStickerTextFragmentImpl) obj).scale) && Preconditions.areEqual(this.backgroundColor, ((TextAppInlineStickerTextFragmentImpl) obj).backgroundColor) && Preconditions.areEqual(this.textAlignment, ((TextAppInlineStickerTextFragmentImpl) obj).textAlignment) && Preconditions.areEqual(this.rotation, ((TextAppInlineStickerTextFragmentImpl) obj).rotation) && Preconditions.areEqual(this.fontName, ((TextAppInlineStickerTextFragmentImpl) obj).fontName) && Preconditions.areEqual(this.opacity, ((TextAppInlineStickerTextFragmentImpl) obj).opacity)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the same ten fields as equals, where null adds
        // 0. For example, with only primaryText "a" (hash 97) set, the result is 97 * 31^9 in int
        // arithmetic, which silently wraps.
        String str = this.primaryText;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.secondaryText;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.visible;
        int hashCode = (i2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Number number = this.fontSize;
        int hashCode2 = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        Number number2 = this.scale;
        int hashCode3 = (hashCode2 + (number2 == null ? 0 : number2.hashCode())) * 31;
        String str3 = this.backgroundColor;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.textAlignment;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.rotation;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.fontName;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Double d = this.opacity;
        return hashCode7 + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header goes first, so the reader sees it before primaryText.
        Preconditions.writeVersion(parcel, 0);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        // Boxed non-string fields use a presence flag: a lone 0 for null, or 1 followed by the
        // value. For example, visible=false writes 1 then 0, while visible=null writes only 0.
        if (this.visible == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.visible.booleanValue() ? 1 : 0);
        }
        if (this.fontSize == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.fontSize.intValue());
        }
        if (this.scale == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.scale.doubleValue());
        }
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.textAlignment);
        if (this.rotation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.rotation.intValue());
        }
        parcel.writeString(this.fontName);
        // The early return ends the parcel after the null flag, so no opacity value follows.
        if (this.opacity == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(this.opacity.doubleValue());
    }

    /**
     * Parameter order differs from field order: visible, then scale and opacity, then fontSize and
     * rotation, then primaryText, secondaryText, backgroundColor, textAlignment and fontName.
     * Callers must pass the arguments by this position.
     */
    public TextAppInlineStickerTextFragmentImpl(Boolean bool, Double number, Double d, Integer number2, Integer num, String str, String str2, String str3, String str4, String str5) {
        // Gives the base class a fixed type name instead of one supplied by the caller.
        super("XDTTextAppInlineStickerTextFragment");
        this.primaryText = str;
        this.secondaryText = str2;
        this.visible = bool;
        this.fontSize = number2;
        this.scale = number;
        this.backgroundColor = str3;
        this.textAlignment = str4;
        this.rotation = num;
        this.fontName = str5;
        this.opacity = d;
    }
}
