/*
 * Exposes a fundraiser record held in a native-backed tree as typed getters. Strings, boxed
 * integers and boxed times are each read by a fixed key, and the consumption sheet config comes
 * back as a nested tree model. The donation source is the only value cached in a Java field, and
 * only bindTreeFields fills it, so that method must run before getDonationSource returns anything
 * but null. Index reads, field maps and tree updaters all go through FundRaiserFields, and
 * parceling hands the whole tree to GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.FundRaiserFields;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphUserItem;
import X.TreeReader;
import X.GraphQLBooleanReader;
import X.IndexedCreators;
import X.Preconditions;
import X.ParcelCreator;
import X.TreeModelWithId;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoFundRaiser extends TreeModelWithId implements FundRaiserIntf {
    /**
     * Android's Parcelable contract requires this public static CREATOR so that instances can be
     * rebuilt when a Parcel is read back.
     */
    public static final ParcelCreator CREATOR = IndexedCreators.create(28);
    /**
     * Starts as null and is set only in bindTreeFields, never in the constructor.
     */
    public GraphUserItem donationSource;

    public ImmutablePandoFundRaiser(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final GraphUserItem getDonationSource() {
        return this.donationSource;
    }

    @Override
    public final FundRaiserConsumptionSheetConfigIntf getConsumptionSheetConfig() {
        // The class argument selects ImmutablePandoFundRaiserConsumptionSheetConfig, which
        // implements FundRaiserConsumptionSheetConfigIntf, so the cast matches the type the lookup
        // is asked to build.
        return (FundRaiserConsumptionSheetConfigIntf) getTreeValueByHashCode(1356895302, ImmutablePandoFundRaiserConsumptionSheetConfig.class);
    }

    @Override
    public final Integer getMinDonationAmount() {
        // The boxed return type allows null, and auto-unboxing a null result to int throws
        // NullPointerException, so check it first.
        return getOptionalIntValueByHashCode(1893368433);
    }

    @Override
    public final Integer getMaxDonationAmount() {
        return getOptionalIntValueByHashCode(-972106295);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return FundRaiserFields.valueAt(this, i);
    }

    @Override
    public final String getCurrencyCode() {
        return getStringValueByHashCode(-1578468996);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-215071842);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-280656935);
    }

    @Override
    public final String getStatus() {
        return getStringValueByHashCode(1775691697);
    }

    @Override
    public final String getOwnerName() {
        return getStringValueByHashCode(1666552046);
    }

    @Override
    public final String getCoverImageUrl() {
        return getStringValueByHashCode(-1108039828);
    }

    @Override
    public final String getShareUrl() {
        return getStringValueByHashCode(2123044865);
    }

    @Override
    public final String getButtonLabel() {
        return getStringValueByHashCode(26173988);
    }

    @Override
    public final Long getCreationTime() {
        // Times come back as boxed Long through a separate accessor from the integer fields, and
        // the same null check applies before unboxing.
        return getOptionalTimeValueByHashCode(333985468);
    }

    @Override
    public final Long getEndTime() {
        return getOptionalTimeValueByHashCode(-1985145259);
    }

    @Override
    public final void bindTreeFields(TreeReader treeReader) {
        Preconditions.checkNotNull(treeReader);
        // The reader is checked first so a null fails fast, then the bound donation source is
        // cached in the field that getDonationSource returns.
        this.donationSource = ErrorReporter.bindTree(this, treeReader, 1954752018);
    }

    @Override
    public final Map buildFieldMap(FieldKey fieldKey) {
        return FundRaiserFields.buildMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the same FundRaiserFields.buildMap call as buildFieldMap, so the updater starts
        // from the map that buildFieldMap would return for this key.
        return GraphQLBooleanReader.createUpdater(this, FundRaiserFields.buildMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTFundRaiser";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
