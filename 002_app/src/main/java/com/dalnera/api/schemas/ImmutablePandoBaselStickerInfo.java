/*
 * Reads sticker details from a Pando tree: a sticker id read with the required-string accessor, a
 * rotation value and a sticker image enum. Reading a field by key and building the field map come
 * from StickerInfoFields with this instance, and the tree updater is built from that same map.
 * This is the type ImmutablePandoBaselStickerElement.getStickerInfo builds.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.StickerImage;
import X.StickerInfoFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselStickerInfo extends PandoTreeBase implements BaselStickerInfo {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(13);

    public ImmutablePandoBaselStickerInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StickerInfoFields.getFieldValue(this, i);
    }

    @Override
    public final Double getRotation() {
        // Boxed Double; a caller that unboxes a missing rotation into a double gets a
        // NullPointerException.
        return getOptionalDoubleValueByHashCode(-1928344722);
    }

    @Override
    public final StickerImage getStickerImage() {
        // The raw enum is resolved against the type from ConfigUtils.getEnumType(24) and cast to
        // StickerImage, so that type and this cast must stay matched.
        return (StickerImage) getEnumByHashCode(-896505829, ConfigUtils.getEnumType(24));
    }

    @Override
    public final String getStickerId() {
        // Read with the required accessor, unlike the plain reads used for rotation and image.
        return getRequiredStringByHashCode(-1195408547);
    }

    @Override
    public final Map getFieldMap() {
        return StickerInfoFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Built from StickerInfoFields.getFieldMap(this), the same map getFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, StickerInfoFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselStickerInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
