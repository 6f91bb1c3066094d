/*
 * Wraps a native tree node that holds two optional values for a mid-card rule: an eligibility flag
 * and a dwell threshold in milliseconds. The lookup by key is written out here, not in a helper,
 * and uses nested inequality checks. toMap and toTreeUpdater each build the same two-entry linked
 * map inline. The updater is made from that map by BooleanHelpers.createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.MapPutHelper;
import X.TreeCreator;
import X.CreatorFactory;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoConsiderationMidCardRulesDict extends PandoTreeObject implements ConsiderationMidCardRulesDict {
    /**
     * CreatorFactory index 2, shared in number, though not in factory, with the IndexedCreator(2)
     * above.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(2);

    public ImmutablePandoConsiderationMidCardRulesDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Example: -692526815 skips this block and returns getIsEligible(). 1886716335 enters the
        // block, passes the inner test and returns the threshold. Any other value throws.
        if (i != -692526815) {
            if (i != 1886716335) {
                throw StickerUtils.unknownFieldException(i);
            }
            return getTriggerDwellTimeThresholdInMs();
        }
        return getIsEligible();
    }

    @Override
    public final Integer getTriggerDwellTimeThresholdInMs() {
        // The boxed Integer is null when the threshold is absent. It must not be unboxed
        // unchecked.
        return getOptionalIntValueByHashCode(1886716335);
    }

    @Override
    public final Boolean getIsEligible() {
        return getOptionalBooleanValueByHashCode(-692526815);
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so if both helpers add their entries, isEligible
        // comes before the threshold.
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        MapPutHelper.put("isEligible", getIsEligible(), newLinkedHashMap);
        // The returned map is the one the helper returns after the second entry is added.
        return BooleanHelpers.addField("triggerDwellTimeThresholdInMs", getTriggerDwellTimeThresholdInMs(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Repeats the steps of toMap inline. A key added to one method must be added to the other,
        // or the updater and the map would diverge.
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        MapPutHelper.put("isEligible", getIsEligible(), newLinkedHashMap);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.addField("triggerDwellTimeThresholdInMs", getTriggerDwellTimeThresholdInMs(), newLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTConsiderationMidCardRulesDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
