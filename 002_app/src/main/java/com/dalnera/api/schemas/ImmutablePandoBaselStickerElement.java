/*
 * Presents a sticker element from a Pando tree: a scale value plus nested sticker, timeline track
 * and transform objects, each fetched by key and built as its ImmutablePando class. Reading a
 * field by key and building the field map are delegated to StickerElementFields with this
 * instance. The tree updater and parcel writing reuse the GraphQLBooleanReader helpers every
 * schema class in this package calls.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.StickerElementFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselStickerElement extends PandoTreeBase implements BaselStickerElement {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(12);

    public ImmutablePandoBaselStickerElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StickerElementFields.getFieldValue(this, i);
    }

    @Override
    public final Double getScale() {
        // Boxed Double, so unboxing a missing scale into a primitive would throw; check for null
        // first.
        return getOptionalDoubleValueByHashCode(-1267206133);
    }

    @Override
    public final BaselStickerInfo getStickerInfo() {
        // Nested sticker data is built as ImmutablePandoBaselStickerInfo, which holds the sticker
        // id, the image enum and the rotation.
        return (BaselStickerInfo) getTreeValueByHashCode(-2031332752, ImmutablePandoBaselStickerInfo.class);
    }

    @Override
    public final BaselTimelineTrackInfo getTimelineTrackInfo() {
        // Shares its key and class with ImmutablePandoBaselOverlayElement.getTimelineTrackInfo, so
        // both element kinds read track data alike.
        return (BaselTimelineTrackInfo) getTreeValueByHashCode(-1076739616, ImmutablePandoBaselTimelineTrackInfo.class);
    }

    @Override
    public final BaselTransformInfo getTransformInfo() {
        // Likewise shares the transform key and class with the overlay element.
        return (BaselTransformInfo) getTreeValueByHashCode(-1673267807, ImmutablePandoBaselTransformInfo.class);
    }

    @Override
    public final Map getFieldMap() {
        return StickerElementFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Uses the same helper map as getFieldMap, so the updater and the map list the same
        // fields.
        return GraphQLBooleanReader.createTreeUpdater(this, StickerElementFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselStickerElement";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
