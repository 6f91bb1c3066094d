/*
 * Holds an insertion setting made of a list of engagement-signal objects and a minimum post gap
 * string, read from a native-backed tree. Unlike most sibling schemas, it handles its own key
 * dispatch and builds its field map inline. createUpdater rebuilds that same map rather than
 * calling getFieldMap.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.MapPutHelpers;
import X.TreeCreator;
import X.ObjectCreators;
import X.PandoObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoUserEngagementBasedInsertionSetting extends PandoObject implements UserEngagementBasedInsertionSettingIntf {
    public static final TreeCreator CREATOR = ObjectCreators.create(1);

    @Override
    public final List getEligibleEngagementSignals() {
        // List items are built as ImmutablePandoUserEngagementSignal, so each one exposes a signal
        // name, a type and a weight.
        return getOptionalTreeListByHashCode(654519859, ImmutablePandoUserEngagementSignal.class);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getMinPostGapToPreviousItem() {
        // Returned as a String even though it names a gap, so any numeric parsing is left to the
        // caller.
        return getStringField(-1193720462);
    }

    public ImmutablePandoUserEngagementBasedInsertionSetting(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 654519859) {
            return getEligibleEngagementSignals();
        }
        if (i == -1193720462) {
            return getMinPostGapToPreviousItem();
        }
        // Any key other than the two checked above, such as 0, ends in the exception from
        // StickerUtils.unknownFieldException.
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap newMap = CollectionHelpers.newMap();
        // LinkedHashMap keeps insertion order, so the map lists eligible_engagement_signals before
        // min_post_gap_to_previous_item when iterated.
        MapPutHelpers.putList("eligible_engagement_signals", getEligibleEngagementSignals(), newMap);
        return GraphQLBooleanReader.putEntry("min_post_gap_to_previous_item", getMinPostGapToPreviousItem(), newMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // Repeats the body of getFieldMap, so the keys and their order must be kept identical in
        // both methods.
        LinkedHashMap newMap = CollectionHelpers.newMap();
        MapPutHelpers.putList("eligible_engagement_signals", getEligibleEngagementSignals(), newMap);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putEntry("min_post_gap_to_previous_item", getMinPostGapToPreviousItem(), newMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTUserEngagementBasedInsertionSetting";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
