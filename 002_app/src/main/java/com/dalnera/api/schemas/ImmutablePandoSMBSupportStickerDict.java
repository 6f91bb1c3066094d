/*
 * Gives a read-only view of a support-sticker record held in a tree backed by HybridData. Each
 * getter reads one field by its key: eleven string properties, an optional Double, a nested
 * business profile tree and a nested sticker object built through a factory. Display text comes
 * from Converters. SMBSupportStickerHelpers supplies the field map and per-key lookup, and
 * createTreeUpdater reuses that map. Parceling uses GraphQLBooleanReader.writeTreeToParcel.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.Converters;
import X.NestedObjectFactory;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.BaseTreeModel;
import X.SMBSupportStickerHelpers;
import X.StickerNestedObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSMBSupportStickerDict extends BaseTreeModel implements SMBSupportStickerDictIntf {
    /**
     * Exposed as the public static CREATOR for Parcelable, built by GraphQLFloatReader.creator
     * with this class's index.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(49);

    public ImmutablePandoSMBSupportStickerDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final BusinessProfileDict getBusinessProfile() {
        // Uses the non-required tree accessor, unlike the required accessors in RingSpec, and
        // names ImmutablePandoBusinessProfileDict as the concrete class before casting to the
        // interface.
        return (BusinessProfileDict) getTreeValueByHashCode(-1813565398, ImmutablePandoBusinessProfileDict.class);
    }

    @Override
    public final Double getOptionalDouble() {
        // Returns a boxed Double, so the field can come back as an object instead of a primitive.
        return getOptionalDoubleValueByHashCode(752358592);
    }

    @Override
    public final StickerNestedObject getNestedObject() {
        // A new NestedObjectFactory is created on every call and handed to the mapped-value
        // accessor, which builds the returned StickerNestedObject from the field.
        return (StickerNestedObject) getMappedValueByHashCode(360082052, new NestedObjectFactory(31));
    }

    @Override
    public final String getTypeName() {
        return "XDTSMBSupportStickerDict";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, SMBSupportStickerHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDisplayText() {
        // Delegates to Converters.getDisplayText with this model as the only input.
        return Converters.getDisplayText(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SMBSupportStickerHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return SMBSupportStickerHelpers.fieldMap(this);
    }

    @Override
    public final String getStringProperty1() {
        return getStringValueByHashCode(-1759410662);
    }

    @Override
    public final String getStringProperty10() {
        return getStringValueByHashCode(-1663079300);
    }

    @Override
    public final String getStringProperty11() {
        return getStringValueByHashCode(844796604);
    }

    @Override
    public final String getStringProperty2() {
        return getStringValueByHashCode(-2071290626);
    }

    @Override
    public final String getStringProperty3() {
        return getStringValueByHashCode(476855145);
    }

    @Override
    public final String getStringProperty4() {
        return getStringValueByHashCode(1082060480);
    }

    @Override
    public final String getStringProperty5() {
        return getStringValueByHashCode(432371099);
    }

    @Override
    public final String getStringProperty6() {
        return getStringValueByHashCode(-209971210);
    }

    @Override
    public final String getStringProperty7() {
        return getStringValueByHashCode(161747874);
    }

    @Override
    public final String getStringProperty8() {
        // Unlike the other string properties, this one is read through the coerced-string
        // accessor.
        return getCoercedStringValueByHashCode(3579);
    }

    @Override
    public final String getStringProperty9() {
        return getStringValueByHashCode(-132220081);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // No parcel null check happens here, unlike the models that use ParcelHelpers.writeTree,
        // and the flags argument is ignored.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
