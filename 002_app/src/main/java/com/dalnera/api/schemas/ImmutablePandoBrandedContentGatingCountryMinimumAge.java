/*
 * Pairs a country code with a minimum age for branded-content gating, both read from a native
 * tree. Each value can be reached by getter and by integer key. toFieldMap and toTreeUpdater each
 * assemble a LinkedHashMap with country_code first and minimum_age second, so the iteration order
 * is stable. Instances are parcelled through ParcelWriter after a Preconditions check.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.CollectionHelpers;
import X.MapUtils;
import X.ModelCreators;
import X.ParcelWriter;
import X.Preconditions;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBrandedContentGatingCountryMinimumAge extends BaseTreeModel implements BrandedContentGatingCountryMinimumAge {
    public static final TreeCreator CREATOR = ModelCreators.creator(8);

    public ImmutablePandoBrandedContentGatingCountryMinimumAge(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCountryCode() {
        return getStringValueByHashCode(1481071862);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The keys match the getters: 1008566606 yields getMinimumAge() and 1481071862 yields
        // getCountryCode(). Any other value, including 0, throws.
        if (i == 1008566606) {
            return getMinimumAge();
        }
        if (i == 1481071862) {
            return getCountryCode();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final Integer getMinimumAge() {
        // Returned boxed, so callers must check for null before unboxing to int.
        return getOptionalIntValueByHashCode(1008566606);
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedMap();
        MapUtils.putValue("country_code", getCountryCode(), map);
        return BooleanHelpers.putEntry("minimum_age", getMinimumAge(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap map = CollectionHelpers.newLinkedMap();
        MapUtils.putValue("country_code", getCountryCode(), map);
        // Holds the same entries as toFieldMap, built again inline, so keep the two in step when
        // fields change.
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putEntry("minimum_age", getMinimumAge(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandedContentGatingCountryMinimumAge";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        ParcelWriter.writeModel(parcel, this);
    }
}
