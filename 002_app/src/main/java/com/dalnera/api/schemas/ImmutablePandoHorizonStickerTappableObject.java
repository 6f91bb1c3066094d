/*
 * Presents a tappable sticker stored in a native tree through typed getters for its appearance,
 * position, size, timing and layering. Most getters pass this object to StickerFieldReader, so the
 * key for each of those fields lives in that reader rather than here. getStickerType is the one
 * sticker field this class reads by key directly. getStickerAnimation goes through
 * StickerTreeReader instead. StickerObjectHelper supplies the full field map, used by both
 * getSerializedFields and asTreeUpdater, as well as single-field lookup. Parceling first checks
 * the parcel and then writes through TreeParcelable, not through the tree writer the sibling
 * models use.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ParcelChecks;
import X.StickerAnimation;
import X.StickerFieldReader;
import X.StickerObjectHelper;
import X.StickerTreeReader;
import X.TapActionWrapper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoHorizonStickerTappableObject extends BaseTreeModel implements HorizonStickerTappableObject {
    /**
     * This creator is an IndexedCreator built directly, not one obtained from TreeCreatorFactory
     * as in the sibling models; the argument is used as given.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(10);

    public ImmutablePandoHorizonStickerTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        // The field map and the by-key lookup both come from StickerObjectHelper, so a new getter
        // added here does not show up in serialization or getValueByIndex until that helper
        // handles it.
        return GraphQLBooleanReader.createTreeUpdater(this, StickerObjectHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return StickerObjectHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return StickerObjectHelper.getFieldValue(this, i);
    }

    @Override
    public final String getId() {
        // The id comes from the base class's getStringId, not from a keyed read.
        return getStringId();
    }

    @Override
    public final String getStickerColor() {
        return StickerFieldReader.readStickerColor(this);
    }

    @Override
    public final Double getStickerHeight() {
        return StickerFieldReader.readStickerHeight(this);
    }

    @Override
    public final String getStickerIconUrl() {
        return StickerFieldReader.readStickerIconUrl(this);
    }

    @Override
    public final String getStickerLabel() {
        return StickerFieldReader.readStickerLabel(this);
    }

    @Override
    public final Double getStickerOffsetX() {
        return StickerFieldReader.readStickerOffsetX(this);
    }

    @Override
    public final Double getStickerOffsetY() {
        return StickerFieldReader.readStickerOffsetY(this);
    }

    @Override
    public final Double getStickerOpacity() {
        return StickerFieldReader.readStickerOpacity(this);
    }

    @Override
    public final Double getStickerScale() {
        return StickerFieldReader.readStickerScale(this);
    }

    @Override
    public final String getStickerText() {
        return StickerFieldReader.readStickerText(this);
    }

    @Override
    public final Integer getStickerZIndex() {
        return StickerFieldReader.readStickerZIndex(this);
    }

    @Override
    public final TapActionWrapper getTapAction() {
        // A new TapActionWrapper is built around this object on every call, so two calls never
        // return the same instance; compare the results by content, not by identity.
        return new TapActionWrapper(this);
    }

    @Override
    public final String getTypeName() {
        // The type name is a literal here, whereas some sibling models look theirs up in
        // StringTable.
        return "XDTHorizonStickerTappableObject";
    }

    @Override
    public final String getStickerName() {
        return StickerFieldReader.readStickerName(this);
    }

    @Override
    public final Integer getStickerLayer() {
        return StickerFieldReader.readStickerLayer(this);
    }

    @Override
    public final String getStickerType() {
        // This is the only sticker field this class reads by its own key rather than through
        // StickerFieldReader.
        return getStringValueByHashCode(-1715409313);
    }

    @Override
    public final Double getStickerWidth() {
        return StickerFieldReader.readStickerWidth(this);
    }

    @Override
    public final Double getStickerX() {
        return StickerFieldReader.readStickerX(this);
    }

    @Override
    public final Double getStickerY() {
        return StickerFieldReader.readStickerY(this);
    }

    @Override
    public final StickerAnimation getStickerAnimation() {
        // The animation is read through StickerTreeReader with this object and the fixed argument
        // 13, unlike the flat fields, which go through StickerFieldReader.
        return StickerTreeReader.readStickerAnimation(this, 13);
    }

    @Override
    public final Integer getStickerDuration() {
        return StickerFieldReader.readStickerDuration(this);
    }

    @Override
    public final Integer getStickerPriority() {
        return StickerFieldReader.readStickerPriority(this);
    }

    @Override
    public final Integer getStickerRotation() {
        return StickerFieldReader.readStickerRotation(this);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before anything is written, so a parcel the check rejects stops
        // here before the tree is written.
        ParcelChecks.checkParcel(parcel);
        // The tree is written with the flag set to true; the flags argument i is not passed on.
        TreeParcelable.A01(parcel, this, true);
    }
}
