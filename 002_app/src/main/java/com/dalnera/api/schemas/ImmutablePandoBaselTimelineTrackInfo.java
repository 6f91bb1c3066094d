/*
 * Read-only model of where an element sits on a timeline: a start time, a duration and a track
 * index, read from a native tree by hashed keys. Tag lookup and map building go through
 * TimelineTrackHelper. toTreeUpdater builds its updater from that helper's map.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CreatorFactoryB;
import X.GraphQLBooleanReader;
import X.TimelineTrackHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTimelineTrackInfo extends BaseTreeModel implements BaselTimelineTrackInfo {
    public static final TreeCreator CREATOR = new CreatorFactoryB(25);

    public ImmutablePandoBaselTimelineTrackInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final double getStartTime() {
        // All three getters return primitives, so none of them can return null, unlike the boxed
        // getters of most sibling models.
        return getDoubleValueByHashCode(-557632268);
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        return TimelineTrackHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final double getDuration() {
        return getDoubleValueByHashCode(1106770299);
    }

    @Override
    public final int getTrackIndex() {
        return getIntValueByHashCode(1588205790);
    }

    @Override
    public final Map toMap() {
        return TimelineTrackHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the helper's map, the same one toMap returns, so both outputs hold the same fields.
        return GraphQLBooleanReader.createTreeUpdater(this, TimelineTrackHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselTimelineTrackInfo";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }
}
