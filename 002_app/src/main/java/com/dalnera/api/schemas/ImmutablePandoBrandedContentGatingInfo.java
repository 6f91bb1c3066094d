/*
 * Describes branded-content gating rules: a gating type, a default minimum age, a list of country
 * strings, and a list of per-country minimum ages built as
 * ImmutablePandoBrandedContentGatingCountryMinimumAge. Key access and the field map are delegated
 * to GatingFieldHelper, and the tree updater is built from that map. Parcelling goes through
 * ParcelWriter after a Preconditions check.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.GatingFieldHelper;
import X.ModelCreators;
import X.ParcelWriter;
import X.Preconditions;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBrandedContentGatingInfo extends BaseTreeModel implements BrandedContentGatingInfoIntf {
    public static final TreeCreator CREATOR = ModelCreators.creator(9);

    public ImmutablePandoBrandedContentGatingInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getCountryMinimumAgeMap() {
        return null;
    }

    @Override
    public final List getCountryMinimumAges() {
        return getOptionalTreeListByHashCode(-2057127321, ImmutablePandoBrandedContentGatingCountryMinimumAge.class);
    }

    @Override
    public final List getCountryList() {
        return getOptionalStringListByHashCode(1901672549);
    }

    @Override
    public final Integer getDefaultMinimumAge() {
        // Returned boxed, so callers must check for null before unboxing.
        return getOptionalIntValueByHashCode(-436636159);
    }

    @Override
    public final Object getFieldValue(int i) {
        return GatingFieldHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getGatingType() {
        return getStringValueByHashCode(745126434);
    }

    @Override
    public final Map toFieldMap() {
        return GatingFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, GatingFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandedContentGatingInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used, and the check runs before any write.
        Preconditions.checkParcel(parcel);
        ParcelWriter.writeModel(parcel, this);
    }
}
