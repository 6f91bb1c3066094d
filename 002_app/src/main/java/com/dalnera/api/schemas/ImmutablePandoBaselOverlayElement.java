/*
 * Presents an overlay element held in a native Pando tree through the BaselOverlayElement
 * interface. Each getter reads one field by a fixed integer key; nested objects are built as the
 * named ImmutablePando class and cast to their interface. Reading a field by key, the field map
 * and the tree updater are all delegated to OverlayElementFields with this instance, so a field
 * added here as a getter shows up in those views only through that helper. Parcel output goes
 * through the same GraphQLBooleanReader.writeEntity call every schema class in this package uses.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.ElementAdapter;
import X.ElementType;
import X.GraphQLFloatReader;
import X.OverlayElementFields;
import X.PandoTreeBase;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselOverlayElement extends PandoTreeBase implements BaselOverlayElement {
    /**
     * Kept public, static and under the name CREATOR next to writeToParcel; the integer handed to
     * createCreator differs from the one passed by each other creator in this package.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(7);

    public ImmutablePandoBaselOverlayElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ElementAdapter getAdapter() {
        // Builds a fresh ElementAdapter on every call rather than caching one, so two calls never
        // return the same adapter object.
        return new ElementAdapter(this);
    }

    @Override
    public final ElementType getElementType() {
        // The stored enum is read by key and resolved against the type ConfigUtils.getEnumType(23)
        // returns; the cast to ElementType only holds while that type and this return type stay
        // matched.
        return (ElementType) getEnumByHashCode(831846208, ConfigUtils.getEnumType(23));
    }

    @Override
    public final BaselCutoutInfo getCutoutInfo() {
        return (BaselCutoutInfo) getTreeValueByHashCode(1815998273, ImmutablePandoBaselCutoutInfo.class);
    }

    @Override
    public final String getName() {
        // Uses the required-string read, while every other getter in this class fetches an enum or
        // a nested tree.
        return getRequiredStringByHashCode(575938878);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OverlayElementFields.getFieldValue(this, i);
    }

    @Override
    public final BaselKeyframeInfo getKeyframeInfo() {
        return (BaselKeyframeInfo) getTreeValueByHashCode(164479967, ImmutablePandoBaselKeyframeInfo.class);
    }

    @Override
    public final BaselElementMediaInfo getMediaInfo() {
        return (BaselElementMediaInfo) getTreeValueByHashCode(285608765, ImmutablePandoBaselElementMediaInfo.class);
    }

    @Override
    public final BaselElementReuseInfo getReuseInfo() {
        return (BaselElementReuseInfo) getTreeValueByHashCode(919592857, ImmutablePandoBaselElementReuseInfo.class);
    }

    @Override
    public final BaselSpeedInfo getSpeedInfo() {
        return (BaselSpeedInfo) getTreeValueByHashCode(631976358, ImmutablePandoBaselSpeedInfo.class);
    }

    @Override
    public final BaselTimelineTrackInfo getTimelineTrackInfo() {
        // Uses the same key and concrete class as
        // ImmutablePandoBaselStickerElement.getTimelineTrackInfo, so both element kinds read track
        // data the same way.
        return (BaselTimelineTrackInfo) getTreeValueByHashCode(-1076739616, ImmutablePandoBaselTimelineTrackInfo.class);
    }

    @Override
    public final BaselTransformInfo getTransformInfo() {
        // Shares its key and class with the sticker element's transform getter as well.
        return (BaselTransformInfo) getTreeValueByHashCode(-1673267807, ImmutablePandoBaselTransformInfo.class);
    }

    @Override
    public final BaselVideoEffectInfo getVideoEffectInfo() {
        return (BaselVideoEffectInfo) getTreeValueByHashCode(-1844295464, ImmutablePandoBaselVideoEffectInfo.class);
    }

    @Override
    public final BaselVisualAdjustmentInfo getVisualAdjustmentInfo() {
        return (BaselVisualAdjustmentInfo) getTreeValueByHashCode(897902913, ImmutablePandoBaselVisualAdjustmentInfo.class);
    }

    @Override
    public final Map getFieldMap() {
        return OverlayElementFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Passes OverlayElementFields.getFieldMap(this) directly, which is the same call
        // getFieldMap makes, so the updater and the field map are built from the same entries.
        return GraphQLBooleanReader.createTreeUpdater(this, OverlayElementFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        // Zero tells Android's parceling that the written data carries no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The schema type name is a literal and is not derived from the Java class name.
        return "XDTBaselOverlayElement";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the whole entity is written by GraphQLBooleanReader.
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
