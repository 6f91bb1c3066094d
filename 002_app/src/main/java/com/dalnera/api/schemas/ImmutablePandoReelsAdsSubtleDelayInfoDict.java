/*
 * Reads two optional values from a native tree node, a delay time as Double and an eligibility
 * flag as Boolean, and exports them as a map. Unlike most sibling classes, this one writes its
 * field dispatch and map building inline instead of delegating to a per-type fields helper.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CollectionHelpers;
import shared.MapPutHelpers;
import shared.PandoParcelableCreator;
import shared.StickerUtils;
import shared.StringTable;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoReelsAdsSubtleDelayInfoDict extends TreeModel implements ReelsAdsSubtleDelayInfoDict {
    public static final PandoParcelableCreator CREATOR = new TreeCreator(36);

    public ImmutablePandoReelsAdsSubtleDelayInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Each accepted key equals the key its getter reads, so getFieldValue(k) and the matching
        // getter give the same value. Any other key throws whatever StickerUtils.unknownFieldError
        // returns.
        if (i == 787920778) {
            return getSubtleDelayTimeMs();
        }
        if (i == 1177483202) {
            return getAdEligibleForDelay();
        }
        throw StickerUtils.unknownFieldError(i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Double getSubtleDelayTimeMs() {
        return getOptionalDoubleValueByHashCode(787920778);
    }

    @Override
    public final Boolean getAdEligibleForDelay() {
        return getOptionalBooleanValueByHashCode(1177483202);
    }

    @Override
    public final Map toMap() {
        // The map is a LinkedHashMap, so its entries keep insertion order: the eligibility flag
        // first, then the delay time.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutHelpers.putBooleanField("is_ad_eligible_for_delay_on_android", getAdEligibleForDelay(), map);
        return BooleanHelpers.putAndReturnMap("subtle_delay_time_ms", getSubtleDelayTimeMs(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This rebuilds the same map as toMap instead of calling it. A key renamed or added in one
        // method must be changed in the other, or the updater and the map export drift apart.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutHelpers.putBooleanField("is_ad_eligible_for_delay_on_android", getAdEligibleForDelay(), map);
        return BooleanHelpers.toTreeUpdater(this, BooleanHelpers.putAndReturnMap("subtle_delay_time_ms", getSubtleDelayTimeMs(), map));
    }

    @Override
    public final String getTypeName() {
        // The type name is fetched from StringTable by index rather than written as a literal, as
        // the sibling classes do.
        return StringTable.getString(405);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
