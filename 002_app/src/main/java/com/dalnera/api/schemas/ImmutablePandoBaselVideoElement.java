/*
 * Models a single video element, as listed by the composition's audio tracks, over a native-backed
 * tree with many nested info trees: media, reuse, keyframe, restyle, snippet, speed, transform,
 * color filter, timeline, effect and visual adjustment data. Each nested getter names the concrete
 * wrapper class to build and casts the result to its interface. Plain values are a boxed duration
 * and an optional element id. VideoElementFields handles key lookup and map conversion, and the
 * updater is built from that helper's map.
 */
package com.dalnera.api.schemas;

import X.ElementProxy;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.TreeModelBase;
import X.VideoElementFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselVideoElement extends TreeModelBase implements BaselVideoElement {
    /**
     * Creator index 32.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(32);

    public ImmutablePandoBaselVideoElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public ElementProxy createElementProxy() {
        // Builds a new ElementProxy around this element on every call, so callers never share one
        // proxy instance.
        return new ElementProxy(this);
    }

    @Override
    public BaselColorFilterInfo getColorFilterInfo() {
        // Nested trees like this one are built as the given wrapper class and cast to the
        // interface the getter returns.
        return (BaselColorFilterInfo) getTreeValueByHashCode(-1277145543, ImmutablePandoBaselColorFilterInfo.class);
    }

    @Override
    public Double getDurationSeconds() {
        // Boxed Double, so check for null before unboxing.
        return getOptionalDoubleValueByHashCode(859187050);
    }

    @Override
    public BaselElementMediaInfo getElementMediaInfo() {
        return (BaselElementMediaInfo) getTreeValueByHashCode(-1618174478, ImmutablePandoBaselElementMediaInfo.class);
    }

    @Override
    public BaselElementReuseInfo getElementReuseInfo() {
        return (BaselElementReuseInfo) getTreeValueByHashCode(919592857, ImmutablePandoBaselElementReuseInfo.class);
    }

    @Override
    public String getElementId() {
        // The element id uses the optional string reader, unlike the required effect id in the
        // effect info.
        return getOptionalStringByHashCode(575938878);
    }

    @Override
    public BaselKeyframeInfo getKeyframeInfo() {
        return (BaselKeyframeInfo) getTreeValueByHashCode(164479967, ImmutablePandoBaselKeyframeInfo.class);
    }

    @Override
    public BaselRestyleInfo getRestyleInfo() {
        return (BaselRestyleInfo) getTreeValueByHashCode(866849007, ImmutablePandoBaselRestyleInfo.class);
    }

    @Override
    public BaselSnippetInfo getSnippetInfo() {
        return (BaselSnippetInfo) getTreeValueByHashCode(-1680255344, ImmutablePandoBaselSnippetInfo.class);
    }

    @Override
    public BaselSpeedInfo getSpeedInfo() {
        return (BaselSpeedInfo) getTreeValueByHashCode(631976358, ImmutablePandoBaselSpeedInfo.class);
    }

    @Override
    public BaselTimelineTrackInfo getTimelineTrackInfo() {
        // The only nested getter here that uses getRequiredTreeValueByHashCode; all the others use
        // getTreeValueByHashCode.
        return (BaselTimelineTrackInfo) getRequiredTreeValueByHashCode(-1076739616, ImmutablePandoBaselTimelineTrackInfo.class);
    }

    @Override
    public BaselTransformInfo getTransformInfo() {
        return (BaselTransformInfo) getTreeValueByHashCode(-1673267807, ImmutablePandoBaselTransformInfo.class);
    }

    @Override
    public String getTypeName() {
        return "XDTBaselVideoElement";
    }

    @Override
    public BaselVideoEffectInfo getVideoEffectInfo() {
        // Built as ImmutablePandoBaselVideoEffectInfo, whose parameters list in turn holds effect
        // parameter wrappers.
        return (BaselVideoEffectInfo) getTreeValueByHashCode(-1844295464, ImmutablePandoBaselVideoEffectInfo.class);
    }

    @Override
    public BaselVisualAdjustmentInfo getVisualAdjustmentInfo() {
        return (BaselVisualAdjustmentInfo) getTreeValueByHashCode(897902913, ImmutablePandoBaselVisualAdjustmentInfo.class);
    }

    @Override
    public Object getFieldByHashCode(int i) {
        // Each key is resolved by VideoElementFields, which receives this element.
        return VideoElementFields.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return VideoElementFields.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // The updater uses the same helper map that toFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, VideoElementFields.getFieldMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
