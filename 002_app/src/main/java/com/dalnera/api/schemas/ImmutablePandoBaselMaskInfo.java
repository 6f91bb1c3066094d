/*
 * Describes a mask's geometry and look: size, offsets, radius, rotation, scale, opacity, level,
 * type and an inverted flag. Each getter reads one field by hash and returns a boxed value, so
 * unset fields can be represented. The type is read as an enum with an extra lookup argument.
 * Field lookup and both map views are delegated to MaskInfoFields, which therefore owns the field
 * list.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MaskInfoFields;
import X.MaskType;
import X.ParcelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselMaskInfo extends TreeModel implements BaselMaskInfo {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(4);

    public ImmutablePandoBaselMaskInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getMaskHeight() {
        return getOptionalDoubleValueByHashCode(-1693837630);
    }

    @Override
    public final Integer getMaskLevel() {
        return getOptionalIntValueByHashCode(1723544976);
    }

    @Override
    public final Double getMaskOffsetX() {
        // The X and Y offset hashes differ by one, so each getter must keep its own constant or
        // the axes would swap.
        return getOptionalDoubleValueByHashCode(-852420850);
    }

    @Override
    public final Double getMaskOffsetY() {
        return getOptionalDoubleValueByHashCode(-852420849);
    }

    @Override
    public final Double getMaskOpacity() {
        return getOptionalDoubleValueByHashCode(-1777423352);
    }

    @Override
    public final Double getMaskRadius() {
        return getOptionalDoubleValueByHashCode(1741829107);
    }

    @Override
    public final Double getMaskRotation() {
        return getOptionalDoubleValueByHashCode(964805478);
    }

    @Override
    public final Double getMaskScale() {
        return getOptionalDoubleValueByHashCode(301456165);
    }

    @Override
    public final MaskType getMaskType() {
        // The enum is read by hash, and ConfigUtils.getStringKey(21) supplies the extra argument
        // for the enum lookup.
        return (MaskType) getEnumValueByHashCode(732009752, ConfigUtils.getStringKey(21));
    }

    @Override
    public final Double getMaskWidth() {
        return getOptionalDoubleValueByHashCode(48012732);
    }

    @Override
    public final Object getFieldValue(int i) {
        return MaskInfoFields.getFieldValue(this, i);
    }

    @Override
    public final Boolean isMaskInverted() {
        // The flag getter is named isMaskInverted rather than with a get prefix, but it reads its
        // field the same way as the others.
        return getOptionalBooleanValueByHashCode(627674869);
    }

    @Override
    public final Map toMap() {
        return MaskInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // MaskInfoFields builds the map fresh on each call, and it is paired with this model for
        // the updater.
        return GraphQLBooleanReader.toTreeUpdater(this, MaskInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed literal for this model.
        return "XDTBaselMaskInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
