/*
 * Represents a whole video composition as a native-backed tree whose getters return nested typed
 * models: metadata, attribution info, audio tracks, effects, overlays, segments, stickers, text
 * layers and transitions. Most getters pass the concrete ImmutablePando wrapper class that the
 * base should build for each child. getStickers instead resolves its element type through a
 * ConfigUtils key. VideoCompositionModelFields handles key lookup and map conversion, and the tree
 * updater is built from that helper's map.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.TreeModelBase;
import X.VideoCompositionModelFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselVideoCompositionModel extends TreeModelBase implements BaselVideoCompositionModel {
    /**
     * Creator index 29, next after the metadata's 28.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(29);

    public ImmutablePandoBaselVideoCompositionModel(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public BaselTemplateAttributionInfo getAttributionInfo() {
        // A single nested tree, built as the named wrapper class and cast to its interface.
        return (BaselTemplateAttributionInfo) getTreeValueByHashCode(-2041719750, ImmutablePandoBaselTemplateAttributionInfo.class);
    }

    @Override
    public List getAudioTracks() {
        // Uses the non-optional list reader; the other lists here, except stickers, go through
        // getOptionalTreeListByHashCode.
        return getTreeListByHashCode(-1604995013, ImmutablePandoBaselVideoElement.class);
    }

    @Override
    public List getEffects() {
        return getOptionalTreeListByHashCode(-1646907447, ImmutablePandoBaselTextElement.class);
    }

    @Override
    public BaselVideoCompositionMetadata getMetadata() {
        return (BaselVideoCompositionMetadata) getTreeValueByHashCode(-450004177, ImmutablePandoBaselVideoCompositionMetadata.class);
    }

    @Override
    public List getOverlays() {
        return getOptionalTreeListByHashCode(-1317959674, ImmutablePandoBaselOverlayElement.class);
    }

    @Override
    public List getSegments() {
        return getOptionalTreeListByHashCode(121236738, ImmutablePandoBaselColorFilterElement.class);
    }

    @Override
    public List getStickers() {
        // The only list typed by a ConfigUtils key instead of a class literal, so its element type
        // is decided by that key.
        return getTreeListByHashCodeAndKey(461555891, ConfigUtils.getTypeKey(29));
    }

    @Override
    public List getTextLayers() {
        return getOptionalTreeListByHashCode(-1347748423, ImmutablePandoBaselStickerElement.class);
    }

    @Override
    public List getTransitions() {
        // Each transition is wrapped as ImmutablePandoBaselTransitionElement.
        return getOptionalTreeListByHashCode(-6835039, ImmutablePandoBaselTransitionElement.class);
    }

    @Override
    public String getTypeName() {
        return "XDTBaselVideoCompositionModel";
    }

    @Override
    public String getName() {
        // Optional string, so callers should allow for a missing name.
        return getOptionalStringByHashCode(-790686341);
    }

    @Override
    public Object getFieldByHashCode(int i) {
        return VideoCompositionModelFields.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return VideoCompositionModelFields.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // Calls the field helper again instead of toFieldMap; both produce the same map, because
        // toFieldMap makes the identical call.
        return GraphQLBooleanReader.createTreeUpdater(this, VideoCompositionModelFields.getFieldMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
