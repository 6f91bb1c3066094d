/*
 * Describes one segment of a clips template: a duration in milliseconds plus two optional
 * integers, each read by fixed key from native tree data. ImmutablePandoClipsTemplateInfo builds
 * its segment list from this class. Dispatch, map and updater creation go through SegmentHelpers,
 * and parcelling goes through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.SegmentHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoClipsTemplateSegmentInfo extends TreeModelBase implements ClipsTemplateSegmentInfo {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(61);

    public ImmutablePandoClipsTemplateSegmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final long getDurationInMs() {
        // Uses the same key as getDurationInMs in ImmutablePandoClipsTemplateTransitionEffectInfo,
        // so both classes read a duration stored under one key.
        return getLongByHashCode(55068821);
    }

    @Override
    public final Object getValueAt(int i) {
        return SegmentHelpers.getValue(this, i);
    }

    @Override
    public final Integer getOptionalIntA() {
        // The two optional ints use distinct keys and are boxed, so check either one for null
        // before unboxing it.
        return getOptionalIntValueByHashCode(-2123755879);
    }

    @Override
    public final Integer getOptionalIntB() {
        return getOptionalIntValueByHashCode(-699466272);
    }

    @Override
    public final Map toMap() {
        return SegmentHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater takes the same SegmentHelpers map that toMap produces.
        return GraphQLBooleanReader.createTreeUpdater(this, SegmentHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateSegmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
