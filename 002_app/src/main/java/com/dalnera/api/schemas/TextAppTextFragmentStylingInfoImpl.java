/*
 * Concrete styling record with eight final fields: six tri-state Boolean flags, a text color
 * object and an alignment. Hash lookup and map conversion are delegated to StylingInfoFields.
 * equals, hashCode and writeToParcel walk all eight fields in the same order: bold through
 * centered, then textColor, then alignment.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.ModelImplBase;
import X.Preconditions;
import X.StylingInfoFields;
import X.TextAlignment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTextFragmentStylingInfoImpl extends ModelImplBase implements Parcelable, TextAppTextFragmentStylingInfo {
    /**
     * Creator built by CreatorFactory with 16; it must read back the exact sequence writeToParcel
     * produces.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(16);
    public final TextAlignment alignment;
    /**
     * Each flag is a Boolean, so null (unset) stays distinct from false through equals, hashing
     * and parceling.
     */
    public final Boolean bold;
    public final Boolean centered;
    public final Boolean highlighted;
    public final Boolean italic;
    public final Boolean strikethrough;
    public final TextAppTextFragmentStylingTextColor textColor;
    public final Boolean underlined;

    /**
     * Positional arguments: alignment, textColor, then bold, italic, underlined, strikethrough,
     * highlighted, centered. The six Booleans are interchangeable to the compiler, so a swapped
     * pair goes unnoticed.
     */
    public TextAppTextFragmentStylingInfoImpl(TextAlignment textAlignment, TextAppTextFragmentStylingTextColor textAppTextFragmentStylingTextColor, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6) {
        super("XDTTextAppTextFragmentStylingInfo");
        this.bold = bool;
        this.italic = bool2;
        this.underlined = bool3;
        this.strikethrough = bool4;
        this.highlighted = bool5;
        this.centered = bool6;
        this.textColor = textAppTextFragmentStylingTextColor;
        this.alignment = textAlignment;
    }

    @Override
    public final Object getFieldByHash(int i) {
        // StylingInfoFields, given this instance and the hash, decides which hash maps to which
        // field.
        return StylingInfoFields.getFieldByHash(this, i);
    }

    @Override
    public final TextAlignment getAlignment() {
        return this.alignment;
    }

    @Override
    public final TextAppTextFragmentStylingTextColor getTextColor() {
        return this.textColor;
    }

    @Override
    public final Boolean isBold() {
        // May return null when the flag was never set; unboxing that straight into a boolean
        // throws NullPointerException.
        return this.bold;
    }

    @Override
    public final Boolean isItalic() {
        return this.italic;
    }

    @Override
    public final Boolean isUnderlined() {
        return this.underlined;
    }

    @Override
    public final Boolean isStrikethrough() {
        return this.strikethrough;
    }

    @Override
    public final Boolean isHighlighted() {
        return this.highlighted;
    }

    @Override
    public final Boolean isCentered() {
        return this.centered;
    }

    @Override
    public final Map toMap() {
        return StylingInfoFields.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all eight fields; alignment uses reference identity (==), the rest use
            // Preconditions.areEqual.
            return (obj instanceof TextAppTextFragmentStylingInfoImpl) && Preconditions.areEqual(this.bold, ((TextAppTextFragmentStylingInfoImpl) obj).bold) && Preconditions.areEqual(this.italic, ((TextAppTextFragmentStylingInfoImpl) obj).italic) && Preconditions.areEqual(this.underlined, ((TextAppTextFragmentStylingInfoImpl) obj).underlined) && Preconditions.areEqual(this.strikethrough, ((TextAppTextFragmentStylingInfoImpl) obj).strikethrough) && Preconditions.areEqual(this.highlighted, ((TextAppTextFragmentStylingInfoImpl) obj).highlighted) && Preconditions.areEqual(this.centered, ((TextAppTextFragmentStylingInfoImpl) obj).centered) && Preconditions.areEqual(this.textColor, ((TextAppTextFragmentStylingInfoImpl) obj).textColor) && this.alignment == ((TextAppTextFragmentStylingInfoImpl) obj).alignment;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold as the other models, from bold to alignment.
        // Boolean.TRUE hashes to 1231, so with only centered true the value is (0 + 1231)*31 =
        // 38161 after centered and 38161*31 = 1182991 after textColor. Because alignment is null,
        // 1182991 is returned.
        Boolean bool = this.bold;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.italic;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.underlined;
        int hashCode3 = (hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.strikethrough;
        int hashCode4 = (hashCode3 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.highlighted;
        int hashCode5 = (hashCode4 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.centered;
        int hashCode6 = (hashCode5 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        TextAppTextFragmentStylingTextColor textAppTextFragmentStylingTextColor = this.textColor;
        int hashCode7 = (hashCode6 + (textAppTextFragmentStylingTextColor == null ? 0 : textAppTextFragmentStylingTextColor.hashCode())) * 31;
        TextAlignment textAlignment = this.alignment;
        return hashCode7 + (textAlignment != null ? textAlignment.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each Boolean becomes a presence int followed, when present, by 1 or 0. null writes just
        // 0, false writes 1, 0, and true writes 1, 1, so the reader must check the first int
        // before reading a second.
        Preconditions.checkParameterNotNull(parcel, 0);
        Boolean bool = this.bold;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.italic;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        Boolean bool3 = this.underlined;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        Boolean bool4 = this.strikethrough;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        }
        Boolean bool5 = this.highlighted;
        if (bool5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool5.booleanValue() ? 1 : 0);
        }
        Boolean bool6 = this.centered;
        if (bool6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool6.booleanValue() ? 1 : 0);
        }
        // textColor relies on writeParcelable's own null handling; alignment then gets a presence
        // int and, when present, its name() string.
        parcel.writeParcelable(this.textColor, i);
        TextAlignment textAlignment = this.alignment;
        if (textAlignment == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(textAlignment.name());
    }
}
