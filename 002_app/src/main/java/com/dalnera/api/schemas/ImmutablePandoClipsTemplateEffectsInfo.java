/*
 * Holds the effects applied to a clips template: an optional overall effect id and an optional
 * list of per-segment effect entries, each read as ImmutablePandoClipsTemplateSegmentEffectInfo.
 * Unlike most of its siblings, it does key dispatch and map building itself instead of using a
 * helper class. getValueAt, toMap and toTreeUpdater all depend on the same two keys and the same
 * two map names.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.MapHelpers;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoClipsTemplateEffectsInfo extends TreeModelBase implements ClipsTemplateEffectsInfoIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(58);

    public ImmutablePandoClipsTemplateEffectsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueAt(int i) {
        // Dispatch keys must equal the ones the getters pass. For example, 896355159 returns the
        // segment list, while any unlisted value such as 0 throws the exception built by
        // TimeUtils.
        if (i == -1174282985) {
            return getOverallEffectId();
        }
        if (i == 896355159) {
            return getSegmentEffectsList();
        }
        throw TimeUtils.unexpectedHashCode(i);
    }

    @Override
    public final Long getOverallEffectId() {
        // Returns a boxed Long, so unboxing it without a null check throws NullPointerException.
        return getOptionalTimeValueByHashCode(-1174282985);
    }

    @Override
    public final List getSegmentEffectsList() {
        return getOptionalTreeListByHashCode(896355159, ImmutablePandoClipsTemplateSegmentEffectInfo.class);
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so overall_effect_id is listed before
        // segment_effects_info.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("overall_effect_id", getOverallEffectId(), map);
        return FieldChecker.putEntry("segment_effects_info", getSegmentEffectsList(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Repeats the toMap steps instead of calling toMap. Any change to the map layout must be
        // made in both places, or the updater and toMap will disagree.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("overall_effect_id", getOverallEffectId(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putEntry("segment_effects_info", getSegmentEffectsList(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateEffectsInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
