/*
 * Describes one transition effect in a clips template. It holds a duration and a start time in
 * milliseconds as primitive longs, an optional index, and a name produced by GraphQLFloatReader.
 * ImmutablePandoClipsTemplateInfo reads its optional transition list as instances of this class.
 * Key lookup, map building and updater creation go through TransitionEffectHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.TransitionEffectHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoClipsTemplateTransitionEffectInfo extends TreeModelBase implements ClipsTemplateTransitionEffectInfo {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(62);

    public ImmutablePandoClipsTemplateTransitionEffectInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final long getDurationInMs() {
        // Uses the same key as the duration in ImmutablePandoClipsTemplateSegmentInfo.
        return getLongByHashCode(55068821);
    }

    @Override
    public final Object getValueAt(int i) {
        return TransitionEffectHelpers.getValue(this, i);
    }

    @Override
    public final Integer getIndex() {
        // Returns a boxed Integer, so callers must null-check it before unboxing.
        return getOptionalIntValueByHashCode(100346066);
    }

    @Override
    public final long getStartTimeInMs() {
        return getLongByHashCode(-673702133);
    }

    @Override
    public final Map toMap() {
        return TransitionEffectHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TransitionEffectHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        // Not read by key in this class; GraphQLFloatReader derives the name from this object.
        return GraphQLFloatReader.getName(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateTransitionEffectInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
