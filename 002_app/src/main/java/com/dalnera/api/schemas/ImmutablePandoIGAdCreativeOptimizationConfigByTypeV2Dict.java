/*
 * Wraps a native-backed tree, held through HybridData, as a read-only record with two string
 * fields, and reads each field by its own fixed integer key. A field can be fetched by its getter
 * or through getFieldByHashCode. toMap flattens the record to an ordered map, and toTreeUpdater
 * hands the same entries to BooleanHelpers to build a TreeUpdaterJNI. writeToParcel writes the
 * whole tree into an Android Parcel, and CREATOR is exposed as the Parcelable creator field.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.BooleanHelpers;
import X.MapUtils;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StickerUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAdCreativeOptimizationConfigByTypeV2Dict extends TreeModelBase implements IGAdCreativeOptimizationConfigByTypeV2Dict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(50);

    public ImmutablePandoIGAdCreativeOptimizationConfigByTypeV2Dict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Each case key must equal the key its getter passes to getStringValueByHashCode, or the
        // two lookups drift apart. Any other key throws the exception that StickerUtils builds
        // instead of returning null.
        switch (i) {
            case -1007675833:
                return getOptimizationType();
            case -367322628:
                return getOptionValue();
            default:
                throw StickerUtils.createUnknownFieldException(i);
        }
    }

    @Override
    public final String getOptimizationType() {
        return getStringValueByHashCode(-1007675833);
    }

    @Override
    public final String getOptionValue() {
        return getStringValueByHashCode(-367322628);
    }

    @Override
    public final Map toMap() {
        // LinkedHashMap keeps insertion order, so optimizationType comes before optionValue. The
        // map that putAndReturnMap returns is the result.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.put("optimizationType", getOptimizationType(), map);
        return BooleanHelpers.putAndReturnMap("optionValue", getOptionValue(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Builds the same two-entry map as toMap a second time instead of calling it, so a key
        // added to one method must also be added to the other.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.put("optimizationType", getOptimizationType(), map);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putAndReturnMap("optionValue", getOptionValue(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdCreativeOptimizationConfigByTypeV2Dict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
