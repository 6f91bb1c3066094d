/*
 * Read-only model of a text element that groups four child trees: text content, text style,
 * timeline track placement and transform. Each getter wraps its child in the matching Immutable
 * model class. Tag lookup and map building go through TextElementHelper, whose map also feeds
 * toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TextElementHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTextElement extends BaseTreeModel implements BaselTextElement {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(23);

    @Override
    public final Object getFieldValue(int tagKey) {
        return TextElementHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final BaselTextInfoIntf getTextInfo() {
        // The class argument tells the tree which model wraps the child. The cast to the interface
        // depends on that class implementing BaselTextInfoIntf.
        return (BaselTextInfoIntf) getTreeFieldByHash(-1037890432, ImmutablePandoBaselTextInfo.class);
    }

    @Override
    public final BaselTextStyleInfo getTextStyleInfo() {
        return (BaselTextStyleInfo) getTreeFieldByHash(1728702670, ImmutablePandoBaselTextStyleInfo.class);
    }

    @Override
    public final BaselTimelineTrackInfo getTimelineTrackInfo() {
        // The timeline child is wrapped as ImmutablePandoBaselTimelineTrackInfo, whose start time,
        // duration and track index are primitives.
        return (BaselTimelineTrackInfo) getTreeFieldByHash(-1076739616, ImmutablePandoBaselTimelineTrackInfo.class);
    }

    @Override
    public final BaselTransformInfo getTransformInfo() {
        // The transform child is read with getTreeValueByHashCode, while the other three children
        // use getTreeFieldByHash. Both accessors take the class that wraps the child.
        return (BaselTransformInfo) getTreeValueByHashCode(-1673267807, ImmutablePandoBaselTransformInfo.class);
    }

    @Override
    public final Map toMap() {
        return TextElementHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TextElementHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselTextElement";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }

    public ImmutablePandoBaselTextElement(HybridData hybridData) {
        super(hybridData);
    }
}
