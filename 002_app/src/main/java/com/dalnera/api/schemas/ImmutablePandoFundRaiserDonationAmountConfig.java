package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.IndexedCreators;
import X.TreeModel;
import X.DonationAmountFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoFundRaiserDonationAmountConfig extends TreeModel implements FundRaiserDonationAmountConfig {
    /**
     * CREATOR is required by Android's Parcelable contract to rebuild this model from a Parcel.
     */
    public static final ParcelCreator CREATOR = IndexedCreators.create(30);

    public ImmutablePandoFundRaiserDonationAmountConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getMinAmount() {
        // The boxed Integer allows null, so a missing minimum must be checked before unboxing.
        return getOptionalIntValueByHashCode(-734003030);
    }

    @Override
    public final List getPresetAmounts() {
        // The list is returned as a raw List, so callers receive elements as Object and must cast
        // each one.
        return getOptionalIntListByHashCode(860243688);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return DonationAmountFields.valueAt(this, i);
    }

    @Override
    public final Integer getDefaultAmount() {
        return getOptionalIntValueByHashCode(1096763782);
    }

    @Override
    public final Integer getStepAmount() {
        return getOptionalIntValueByHashCode(-141326476);
    }

    @Override
    public final Integer getMaxAmountCap() {
        return getOptionalIntValueByHashCode(1119750161);
    }

    @Override
    public final String getCurrencyLabel() {
        return getStringValueByHashCode(625953285);
    }

    @Override
    public final Map getFieldMap() {
        return DonationAmountFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, DonationAmountFields.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up in StringTable by index rather than written as a literal.
        return StringTable.getString(377);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
