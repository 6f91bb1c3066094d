/*
 * Wraps a fundraiser's consumption sheet settings from a native-backed tree. Text fields and an
 * optional custom-amount flag are read by fixed keys, and the donation amount settings come back
 * as a nested ImmutablePandoFundRaiserDonationAmountConfig. Index reads, field maps and tree
 * updaters all go through ConsumptionSheetFields, and unlike the parent fundraiser none of them
 * takes a FieldKey. The type name is fetched from StringTable instead of being written as a
 * literal.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.IndexedCreators;
import X.TreeModel;
import X.ConsumptionSheetFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoFundRaiserConsumptionSheetConfig extends TreeModel implements FundRaiserConsumptionSheetConfigIntf {
    /**
     * CREATOR is required by Android's Parcelable contract to rebuild this model from a Parcel.
     */
    public static final ParcelCreator CREATOR = IndexedCreators.create(29);

    public ImmutablePandoFundRaiserConsumptionSheetConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getAllowCustomAmount() {
        // The boxed Boolean allows null as a state separate from false, so branch on null before
        // unboxing.
        return getOptionalBooleanValueByHashCode(-1881840883);
    }

    @Override
    public final FundRaiserDonationAmountConfig getDonationAmountConfig() {
        // The class argument makes the lookup build ImmutablePandoFundRaiserDonationAmountConfig,
        // which implements the interface used in the cast.
        return (FundRaiserDonationAmountConfig) getTreeValueByHashCode(-832155876, ImmutablePandoFundRaiserDonationAmountConfig.class);
    }

    @Override
    public final String getButtonText() {
        return getStringValueByHashCode(-1396943279);
    }

    @Override
    public final String getFooterText() {
        return getStringValueByHashCode(1042703170);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return ConsumptionSheetFields.valueAt(this, i);
    }

    @Override
    public final String getSheetTitle() {
        return getStringValueByHashCode(-1430347086);
    }

    @Override
    public final String getSheetSubtitle() {
        return getStringValueByHashCode(2124906681);
    }

    @Override
    public final String getSheetFootnote() {
        return getStringValueByHashCode(-69594755);
    }

    @Override
    public final Map getFieldMap() {
        return ConsumptionSheetFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls ConsumptionSheetFields.buildMap itself rather than going through getFieldMap,
        // though both use the same builder.
        return GraphQLBooleanReader.createUpdater(this, ConsumptionSheetFields.buildMap(this));
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(376);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
