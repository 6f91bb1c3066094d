/*
 * Wraps a native tree node that holds eight optional boolean flags and one child settings object.
 * The flags are read by integer key; the settings child is read by key together with a field name.
 * CommunityPickerNuxFlagsHelper dispatches lookups by key and builds the map. toTreeUpdater passes
 * that map, together with this node, to BooleanHelpers.createTreeUpdater. Parceling is passed to
 * BooleanHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.TreeCreator;
import X.CreatorFactory;
import X.NuxSettings;
import X.CommunityPickerNuxFlagsHelper;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCommunityPickerNuxFlags extends PandoTreeObject implements CommunityPickerNuxFlags {
    /**
     * Creator 1 from CreatorFactory, one index after ImmutablePandoCommonCurrencyInsertionRule's
     * 0.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(1);

    public ImmutablePandoCommunityPickerNuxFlags(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getNuxFlag756183284() {
        // Each flag getter's name carries the exact key it reads, with Neg marking a negative key,
        // so a mismatch between name and key shows at a glance. Null means the flag is absent.
        return getOptionalBooleanValueByHashCode(756183284);
    }

    @Override
    public final Boolean getNuxFlag1727786129() {
        return getOptionalBooleanValueByHashCode(1727786129);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Lookup by key lives in the helper. A flag added here is only reachable by key once the
        // helper knows it.
        return CommunityPickerNuxFlagsHelper.getFieldByIndex(this, i);
    }

    @Override
    public final Boolean getNuxFlag1747608495() {
        return getOptionalBooleanValueByHashCode(1747608495);
    }

    @Override
    public final Boolean getNuxFlagNeg446818807() {
        return getOptionalBooleanValueByHashCode(-446818807);
    }

    @Override
    public final Boolean getNuxFlagNeg1075334030() {
        return getOptionalBooleanValueByHashCode(-1075334030);
    }

    @Override
    public final Boolean getNuxFlag1062931849() {
        return getOptionalBooleanValueByHashCode(1062931849);
    }

    @Override
    public final Boolean getNuxFlagNeg2011076267() {
        return getOptionalBooleanValueByHashCode(-2011076267);
    }

    @Override
    public final Boolean getNuxFlag618458568() {
        return getOptionalBooleanValueByHashCode(618458568);
    }

    @Override
    public final NuxSettings getNuxSettings() {
        // Not read by class. The field name comes from GraphQLHelpers.getFieldName(55), and the
        // result is cast straight to NuxSettings, so the reader behind that name must produce that
        // type.
        return (NuxSettings) getTreeValueByName(-540213101, GraphQLHelpers.getFieldName(55));
    }

    @Override
    public final Map toMap() {
        return CommunityPickerNuxFlagsHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Rebuilds the map through the helper instead of calling toMap. Both paths share one
        // source.
        return BooleanHelpers.createTreeUpdater(this, CommunityPickerNuxFlagsHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTCommunityPickerNuxFlags";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
