/*
 * Reads two optional durations and a list of viewport actions from a record behind a HybridData
 * handle and exposes them as AdsAutoscrollTriggerRulesClientDict. Each getter fetches one field by
 * a fixed integer key through the inherited PandoTreeObject lookups. Keyed access and the field
 * map come from AdsAutoscrollTriggerRulesClientDictFields, and the tree updater is built from that
 * map.
 */
package com.dalnera.api.schemas;

import X.AdsAutoscrollTriggerRulesClientDictFields;
import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoAdsAutoscrollTriggerRulesClientDict extends PandoTreeObject implements AdsAutoscrollTriggerRulesClientDict {
    public static final PandoParcelableCreator CREATOR = new PandoCreator(2);

    public ImmutablePandoAdsAutoscrollTriggerRulesClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getMaxDuration() {
        // Both durations come back as boxed Double from the optional lookup, so check for null
        // before unboxing; nothing here checks that the minimum stays at or below the maximum.
        return getOptionalDoubleValueByHashCode(-1613514398);
    }

    @Override
    public final Double getMinDuration() {
        return getOptionalDoubleValueByHashCode(209453584);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AdsAutoscrollTriggerRulesClientDictFields.getFieldValue(this, i);
    }

    @Override
    public final List getViewportActions() {
        // Elements are built as ImmutablePandoAutoscrollViewportAction trees; the List is
        // raw-typed, so callers cast each element themselves.
        return getOptionalTreeListByHashCode(-74718620, ImmutablePandoAutoscrollViewportAction.class);
    }

    @Override
    public final Map getFieldMap() {
        return AdsAutoscrollTriggerRulesClientDictFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AdsAutoscrollTriggerRulesClientDictFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAdsAutoscrollTriggerRulesClientDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parceling is one call to GraphQLBooleanReader.writeToParcel, the path every
        // PandoCreator-based class here uses, while the PandoCommentCreator and factory-created
        // classes go through PandoParcelWriter or TreeParcelable instead.
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
