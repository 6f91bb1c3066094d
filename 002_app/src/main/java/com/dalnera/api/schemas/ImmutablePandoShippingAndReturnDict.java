/*
 * Gives a read-only view of a shipping and return record held in a tree backed by HybridData. It
 * exposes a nested delivery window, primary and secondary currency amounts, an optional int, an
 * optional flag and a string property, each read by key. The type name comes from HeaderNames.
 * ShippingFieldHelpers supplies the field map and per-key lookup, and createTreeUpdater reuses
 * that map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HeaderNames;
import X.BaseTreeModel;
import X.ShippingFieldHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoShippingAndReturnDict extends BaseTreeModel implements ShippingAndReturnDictIntf {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(55);

    public ImmutablePandoShippingAndReturnDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final DeliveryWindowDict getDeliveryWindow() {
        // Uses the non-required tree accessor with ImmutablePandoDeliveryWindowDict as the
        // concrete class, then casts the result to the interface.
        return (DeliveryWindowDict) getTreeValueByHashCode(-790167400, ImmutablePandoDeliveryWindowDict.class);
    }

    @Override
    public final CurrencyAmountDict getPrimaryAmount() {
        // Primary and secondary amounts share the ImmutablePandoCurrencyAmountDict class and
        // differ only in their key, so swapping the keys would swap the amounts.
        return (CurrencyAmountDict) getTreeValueByHashCode(-1486755460, ImmutablePandoCurrencyAmountDict.class);
    }

    @Override
    public final Integer getOptionalInt() {
        // Returns a boxed Integer from the optional accessor rather than a primitive int.
        return getOptionalIntValueByHashCode(275589419);
    }

    @Override
    public final CurrencyAmountDict getSecondaryAmount() {
        return (CurrencyAmountDict) getTreeValueByHashCode(542894014, ImmutablePandoCurrencyAmountDict.class);
    }

    @Override
    public final Boolean getOptionalFlag() {
        return getOptionalBooleanValueByHashCode(444038053);
    }

    @Override
    public final String getStringProperty1() {
        return getStringValueByHashCode(436065880);
    }

    @Override
    public final String getTypeName() {
        // The type name is entry 88 of HeaderNames rather than a literal.
        return HeaderNames.getString(88);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, ShippingFieldHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ShippingFieldHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return ShippingFieldHelpers.fieldMap(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // No parcel null check happens before the tree is written, and the flags argument is
        // ignored.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
