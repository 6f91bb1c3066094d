/*
 * Immutable text style whose fourteen final fields are set once by the constructor. Key lookup and
 * map output are delegated to TextStyleFieldHelper. equals, hashCode and writeToParcel each walk
 * the fields in one fixed order: alignment, background, letterSpacing, animation, colors,
 * textAlign, fontName, weight, fontStyle, lineHeight, opacity, shadowColor, spacing, strokeWidth.
 * A new field must be added to all three at the same position. Alignment, background, animation,
 * textAlign and weight are compared with ==, lineHeight with Double.compare, and the rest through
 * Preconditions.areEqual.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.FontWeight;
import X.GraphQLHelpers;
import X.ModelBase;
import X.ModelCreator;
import X.ParcelHelpers;
import X.Preconditions;
import X.ArgChecks;
import X.StringTable;
import X.TextAlign;
import X.TextAlignment;
import X.TextAnimation;
import X.TextBackground;
import X.TextStyleFieldHelper;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class BaselTextStyleInfoImpl extends ModelBase implements BaselTextStyleInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelCreator(24);
    public final TextAlignment alignment;
    public final TextAnimation animation;
    public final TextBackground background;
    public final List colors;
    public final Double letterSpacing;
    public final double lineHeight;
    public final String shadowColor;
    public final Double strokeWidth;
    public final Double opacity;
    public final String fontName;
    public final Double spacing;
    public final FontWeight weight;
    public final String fontStyle;
    public final TextAlign textAlign;

    /**
     * Arguments map to fields by position: d is letterSpacing, d2 opacity, d3 spacing, d4
     * strokeWidth, str fontName, str2 fontStyle, str3 shadowColor, list colors, and the trailing
     * primitive d5 is lineHeight. Swapping two Double or two String arguments still compiles but
     * builds a different style.
     */
    public BaselTextStyleInfoImpl(TextAlignment textAlignment, TextBackground textBackground, TextAnimation textAnimation, TextAlign textAlign, FontWeight fontWeight, Double d, Double d2, Double d3, Double d4, String str, String str2, String str3, List list, double d5) {
        super(StringTable.getString(1407));
        // Alignment, background, animation, textAlign and fontWeight go through checking helpers
        // before any field is assigned. hashCode calls alignment.hashCode() with no null test, so
        // alignment at least must be non-null.
        ArgChecks.requireAllNonNull(textAlignment, textBackground, textAnimation);
        Preconditions.requireNonNull(textAlign);
        Preconditions.checkNotNull(fontWeight);
        this.alignment = textAlignment;
        this.background = textBackground;
        this.letterSpacing = d;
        this.animation = textAnimation;
        this.colors = list;
        this.textAlign = textAlign;
        this.fontName = str;
        this.weight = fontWeight;
        this.fontStyle = str2;
        this.lineHeight = d5;
        this.opacity = d2;
        this.shadowColor = str3;
        this.spacing = d3;
        this.strokeWidth = d4;
    }

    @Override
    public TextAlignment getAlignment() {
        return this.alignment;
    }

    @Override
    public TextBackground getBackground() {
        return this.background;
    }

    @Override
    public Double getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override
    public TextAnimation getAnimation() {
        return this.animation;
    }

    @Override
    public List getColors() {
        return this.colors;
    }

    @Override
    public TextAlign getTextAlign() {
        return this.textAlign;
    }

    @Override
    public String getFontName() {
        return this.fontName;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TextStyleFieldHelper.getFieldValue(this, i);
    }

    @Override
    public FontWeight getWeight() {
        return this.weight;
    }

    @Override
    public String getFontStyle() {
        return this.fontStyle;
    }

    @Override
    public double getLineHeight() {
        return this.lineHeight;
    }

    @Override
    public Double getOpacity() {
        return this.opacity;
    }

    @Override
    public String getShadowColor() {
        return this.shadowColor;
    }

    @Override
    public Double getSpacing() {
        return this.spacing;
    }

    @Override
    public Double getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final Map toMap() {
        return TextStyleFieldHelper.toFieldMap(this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaselTextStyleInfoImpl)) {
            return false;
        }
        BaselTextStyleInfoImpl baselTextStyleInfoImpl = (BaselTextStyleInfoImpl) obj;
        // Double.compare on lineHeight counts 0.0 and -0.0 as different and two NaN values as
        // equal. The boxed Double fields go through Preconditions.areEqual instead.
        return this.alignment == baselTextStyleInfoImpl.alignment && this.background == baselTextStyleInfoImpl.background && Preconditions.areEqual(this.letterSpacing, baselTextStyleInfoImpl.letterSpacing) && this.animation == baselTextStyleInfoImpl.animation && Preconditions.areEqual(this.colors, baselTextStyleInfoImpl.colors) && this.textAlign == baselTextStyleInfoImpl.textAlign && Preconditions.areEqual(this.fontName, baselTextStyleInfoImpl.fontName) && this.weight == baselTextStyleInfoImpl.weight && Preconditions.areEqual(this.fontStyle, baselTextStyleInfoImpl.fontStyle) && Double.compare(this.lineHeight, baselTextStyleInfoImpl.lineHeight) == 0 && Preconditions.areEqual(this.opacity, baselTextStyleInfoImpl.opacity) && Preconditions.areEqual(this.shadowColor, baselTextStyleInfoImpl.shadowColor) && Preconditions.areEqual(this.spacing, baselTextStyleInfoImpl.spacing) && Preconditions.areEqual(this.strokeWidth, baselTextStyleInfoImpl.strokeWidth);
    }

    public final int hashCode() {
        // Alignment's own hashCode seeds the value, and each following step multiplies the running
        // total by 31 before folding in the next field, in the same order as equals.
        int hashCode = this.alignment.hashCode() * 31;
        int hashCode2 = (CoroutineUtils.combineHash(this.background, hashCode) + TimeUtils.hashOfNullable(this.letterSpacing)) * 31;
        int hashCode3 = (CoroutineUtils.combineHash(this.animation, hashCode2) + TimeUtils.hashOfNullable(this.colors)) * 31;
        int hashCode4 = (CoroutineUtils.combineHash(this.textAlign, hashCode3) + TimeUtils.hashOfString(this.fontName)) * 31;
        int hashCode5 = (CoroutineUtils.combineHash(this.weight, hashCode4) + TimeUtils.hashOfString(this.fontStyle)) * 31;
        int hashCode6 = (((GraphQLHelpers.combineDoubleHash(this.lineHeight, hashCode5) + TimeUtils.hashOfNullable(this.opacity)) * 31 + TimeUtils.hashOfString(this.shadowColor)) * 31 + TimeUtils.hashOfNullable(this.spacing)) * 31;
        // strokeWidth is added last with no further multiply, and a null strokeWidth adds 0.
        Double d = this.strokeWidth;
        return hashCode6 + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Version 0 is written first and the fields follow in the equals order. A Parcel is read
        // back in sequence, so inserting or moving a write here shifts every later value for the
        // reader.
        Preconditions.writeVersion(parcel, 0);
        GraphQLHelpers.writeNullableParcelable(parcel, this.alignment);
        GraphQLHelpers.writeNullableParcelable(parcel, this.background);
        ErrorReporter.writeNullableDouble(parcel, this.letterSpacing);
        GraphQLHelpers.writeNullableParcelable(parcel, this.animation);
        // writeStringList treats each entry as a String, so colors must hold only strings.
        parcel.writeStringList(this.colors);
        GraphQLHelpers.writeNullableParcelable(parcel, this.textAlign);
        parcel.writeString(this.fontName);
        GraphQLHelpers.writeNullableParcelable(parcel, this.weight);
        parcel.writeString(this.fontStyle);
        parcel.writeDouble(this.lineHeight);
        ErrorReporter.writeNullableDouble(parcel, this.opacity);
        parcel.writeString(this.shadowColor);
        ErrorReporter.writeNullableDouble(parcel, this.spacing);
        Double d = this.strokeWidth;
        // Unlike the other Double fields, strokeWidth is written by hand: null becomes a lone int
        // 0, and a present value goes through ParcelHelpers.writeNonNullDouble. The reader has to
        // branch the same way.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelpers.writeNonNullDouble(parcel, d);
        }
    }
}
