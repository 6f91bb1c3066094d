/*
 * The root model of a clips template. It ties together nested subtrees for attribution, effects,
 * timed stickers, timed texts, reusable media asset, smart template and downstream-use metadata,
 * plus the segment and transition lists. Each nested getter passes a concrete Immutable class and
 * casts the result to the matching interface. Scalar getters read an optional int, an optional
 * boolean and a long by key. Key dispatch, map conversion and updater creation go through
 * TemplateInfoHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.TemplateInfoHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoClipsTemplateInfo extends TreeModelBase implements ClipsTemplateInfo {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(59);

    public ImmutablePandoClipsTemplateInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ClipsTemplateAttributionInfoIntf getAttributionInfo() {
        // The class argument and the cast must agree. ImmutablePandoClipsTemplateAttributionInfo
        // implements ClipsTemplateAttributionInfoIntf; passing a class that does not implement the
        // interface makes the cast throw ClassCastException.
        return (ClipsTemplateAttributionInfoIntf) getTreeValueByHashCode(114689134, ImmutablePandoClipsTemplateAttributionInfo.class);
    }

    @Override
    public final ClipsTemplateEffectsInfoIntf getEffectsInfo() {
        // The effects subtree is read as ImmutablePandoClipsTemplateEffectsInfo, which in turn
        // carries the per-segment effect list.
        return (ClipsTemplateEffectsInfoIntf) getTreeValueByHashCode(512292299, ImmutablePandoClipsTemplateEffectsInfo.class);
    }

    @Override
    public final XCXPDownstreamUseXPostMetadata getDownstreamUseMetadata() {
        return (XCXPDownstreamUseXPostMetadata) getTreeValueByHashCode(1636031656, ImmutablePandoXCXPDownstreamUseXPostMetadata.class);
    }

    @Override
    public final Object getValueAt(int i) {
        return TemplateInfoHelpers.getValue(this, i);
    }

    @Override
    public final Integer getOptionalIntA() {
        // Returns a boxed Integer, so callers must check for null before unboxing it.
        return getOptionalIntValueByHashCode(410680582);
    }

    @Override
    public final ClipsTemplatesReusableMediaAssetInfoIntf getReusableMediaAssetInfo() {
        return (ClipsTemplatesReusableMediaAssetInfoIntf) getTreeValueByHashCode(-469458501, ImmutablePandoClipsTemplatesReusableMediaAssetInfo.class);
    }

    @Override
    public final List getSegmentList() {
        // Read through getTreeListByHashCode, while the transition list below uses
        // getOptionalTreeListByHashCode. Keep the same split when adding list fields of either
        // kind.
        return getTreeListByHashCode(-50816531, ImmutablePandoClipsTemplateSegmentInfo.class);
    }

    @Override
    public final Boolean getOptionalBoolean() {
        return getOptionalBooleanValueByHashCode(-410717537);
    }

    @Override
    public final ClipsSmartTemplateInfoIntf getSmartTemplateInfo() {
        return (ClipsSmartTemplateInfoIntf) getTreeValueByHashCode(-1762451107, ImmutablePandoClipsSmartTemplateInfo.class);
    }

    @Override
    public final long getLongValue() {
        // Returns a primitive long, unlike the boxed optional getters in this class.
        return getLongByHashCode(1491920727);
    }

    @Override
    public final ClipsTemplateTimedStickersInfo getTimedStickersInfo() {
        // This subtree's elements are ImmutablePandoClipsTemplateTimedStickersInfo, whose own list
        // holds ImmutablePandoClipsStickerInfo entries.
        return (ClipsTemplateTimedStickersInfo) getTreeValueByHashCode(-1961016977, ImmutablePandoClipsTemplateTimedStickersInfo.class);
    }

    @Override
    public final ClipsTemplateTimedTextsInfoIntf getTimedTextsInfo() {
        return (ClipsTemplateTimedTextsInfoIntf) getTreeValueByHashCode(1011536495, ImmutablePandoClipsTemplateTimedTextsInfo.class);
    }

    @Override
    public final List getTransitionEffectList() {
        return getOptionalTreeListByHashCode(-1924529035, ImmutablePandoClipsTemplateTransitionEffectInfo.class);
    }

    @Override
    public final Map toMap() {
        return TemplateInfoHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from the same helper map toMap returns, so both reflect one field
        // layout.
        return GraphQLBooleanReader.createTreeUpdater(this, TemplateInfoHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
