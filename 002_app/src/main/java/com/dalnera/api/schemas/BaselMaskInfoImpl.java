/*
 * Stores one mask's settings as public mutable fields that callers fill in after construction,
 * because the constructor only passes a string to BaseModel. The getters return those fields
 * unchanged, and field-id and map access go to BaselMaskInfoFields. equals, hashCode and
 * writeToParcel all visit the same eleven fields in one fixed order, layerIndex first and scaleY
 * last. A field added to one of them must be added to the other two in the matching place.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.ParcelWriter;
import X.BaseModel;
import X.Preconditions;
import X.BaselMaskInfoFields;
import X.ParcelableFactory;
import X.BaselMaskMode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselMaskInfoImpl extends BaseModel implements Parcelable, BaselMaskInfo {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     * The int given to the factory differs from the one each sibling schema class passes.
     */
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(2);
    /**
     * Every field is public, non-final and may be null. Changing one after the object has been
     * used as a hash key changes its hashCode under that key.
     */
    public BaselMaskMode mode;
    public Boolean inverted;
    public Double centerX;
    public Double centerY;
    public Double width;
    public Double height;
    public Double rotation;
    public Double feather;
    public Double scaleX;
    public Double scaleY;
    public Integer layerIndex;

    public BaselMaskInfoImpl(String str) {
        super(str);
    }

    @Override
    public final Integer getLayerIndex() {
        return this.layerIndex;
    }

    @Override
    public final Double getCenterX() {
        return this.centerX;
    }

    @Override
    public final Double getCenterY() {
        return this.centerY;
    }

    @Override
    public final Double getWidth() {
        return this.width;
    }

    @Override
    public final Double getHeight() {
        return this.height;
    }

    @Override
    public final Double getRotation() {
        return this.rotation;
    }

    @Override
    public final Object getFieldValue(int i) {
        return BaselMaskInfoFields.getFieldValue(this, i);
    }

    @Override
    public final Boolean getInverted() {
        return this.inverted;
    }

    @Override
    public final Double getFeather() {
        return this.feather;
    }

    @Override
    public final BaselMaskMode getMode() {
        return this.mode;
    }

    @Override
    public final Double getScaleX() {
        return this.scaleX;
    }

    @Override
    public final Double getScaleY() {
        return this.scaleY;
    }

    @Override
    public final Map getFieldMap() {
        return BaselMaskInfoFields.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another BaselMaskInfoImpl can be equal. mode is compared by identity with ==,
            // and every other field goes through Preconditions.areEqual.
            if (obj instanceof BaselMaskInfoImpl) {
                BaselMaskInfoImpl baselMaskInfoImpl = (BaselMaskInfoImpl) obj;
                if (Preconditions.areEqual(this.layerIndex, baselMaskInfoImpl.layerIndex) && Preconditions.areEqual(this.centerX, baselMaskInfoImpl.centerX) && Preconditions.areEqual(this.centerY, baselMaskInfoImpl.centerY) && Preconditions.areEqual(this.width, baselMaskInfoImpl.width) && Preconditions.areEqual(this.height, baselMaskInfoImpl.height) && Preconditions.areEqual(this.rotation, baselMaskInfoImpl.rotation) && Preconditions.areEqual(this.inverted, baselMaskInfoImpl.inverted) && Preconditions.areEqual(this.feather, baselMaskInfoImpl.feather) && this.mode == baselMaskInfoImpl.mode && Preconditions.areEqual(this.scaleX, baselMaskInfoImpl.scaleX) && Preconditions.areEqual(this.scaleY, baselMaskInfoImpl.scaleY)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eleven field hashes with the multiply-by-31 pattern in equals order, so
        // layerIndex ends up weighted by 31^10, and int overflow simply wraps. For two fields a
        // and b the pattern gives h(a)*31 + h(b), for example 4*31 + 5 = 129. Only scaleY uses
        // CoroutineUtils.hashOrZero.
        return (((((((((TimeUtils.nullableHash(this.layerIndex) * 31 + TimeUtils.nullableHash(this.centerX)) * 31 + TimeUtils.nullableHash(this.centerY)) * 31 + TimeUtils.nullableHash(this.width)) * 31
                + TimeUtils.nullableHash(this.height)) * 31 + TimeUtils.nullableHash(this.rotation)) * 31 + TimeUtils.nullableHash(this.inverted)) * 31 + TimeUtils.nullableHash(this.feather)) * 31
                + TimeUtils.nullableHash(this.mode)) * 31 + TimeUtils.nullableHash(this.scaleX)) * 31 + CoroutineUtils.hashOrZero(this.scaleY);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A Parcel is read back sequentially, so whatever reads this data must take the eleven
        // values in exactly this order and with the same per-type encodings.
        Preconditions.checkParcelVersion(parcel, 0);
        ErrorReporter.writeIntegerOrNull(parcel, this.layerIndex);
        ErrorReporter.writeDoubleOrNull(parcel, this.centerX);
        ErrorReporter.writeDoubleOrNull(parcel, this.centerY);
        ErrorReporter.writeDoubleOrNull(parcel, this.width);
        ErrorReporter.writeDoubleOrNull(parcel, this.height);
        ErrorReporter.writeDoubleOrNull(parcel, this.rotation);
        ErrorReporter.writeBooleanOrNull(parcel, this.inverted);
        ErrorReporter.writeDoubleOrNull(parcel, this.feather);
        ErrorReporter.writeParcelableOrNull(parcel, this.mode);
        ErrorReporter.writeDoubleOrNull(parcel, this.scaleX);
        // scaleY is written inline instead of through writeDoubleOrNull. Any field appended later
        // must go before this block, or the early return would skip it whenever scaleY is null.
        Double value = this.scaleY;
        if (value == null) {
            // 0 marks a missing value
            parcel.writeInt(0);
            return;
        }
        ParcelWriter.writeNonNullDouble(parcel, value);
    }
}
