/*
 * Models a tappable sticker object from a native tree, exposing position, size, timing, styling
 * and text fields. Most of these are read through StickerFieldReaders, and a few straight from the
 * tree by key. The nested sticker dictionary is materialized as an
 * ImmutablePandoMetaAIAppPostShareToIgStoryStickerDict. The subscription sticker carries shared
 * mutable state: reconcileWithStore calls readSubscriptionSticker, which resolves the current
 * value against a ModelStore and caches it in subscriptionStickerDict. After that,
 * getSubscriptionSticker prefers the cache over the StickerObjectHelpers default. Field maps and
 * tree updaters are keyed by a FieldKey and built by StickerTappableFields.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IdentifiedTreeModel;
import X.ModelCreator;
import X.ModelStore;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.StickerFieldReaders;
import X.StickerLayout;
import X.StickerObjectHelpers;
import X.StickerTappableFields;
import X.StickerTappableObjectBuilder;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMetaAIAppPostShareToIgStoryStickerTappableObject extends IdentifiedTreeModel implements MetaAIAppPostShareToIgStoryStickerTappableObject {
    public static final ParcelCreator CREATOR = new ModelCreator(17);
    // Set by reconcileWithStore(); until then the stored value is used.
    public SubscriptionStickerDictIntf subscriptionStickerDict;

    public ImmutablePandoMetaAIAppPostShareToIgStoryStickerTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Passes the getter's current result into the resolver, so a second call resolves the already
     * cached value rather than the default.
     */
    public final void readSubscriptionSticker(ModelStore modelStore) {
        // A null store fails here and leaves the cached value unchanged.
        Preconditions.checkNotNull(modelStore);
        this.subscriptionStickerDict = StickerObjectHelpers.resolveSubscriptionSticker(modelStore, getSubscriptionSticker());
    }

    @Override
    public final StickerTappableObjectBuilder toBuilder() {
        return new StickerTappableObjectBuilder(this);
    }

    @Override
    public final String getStickerCaption() {
        return StickerFieldReaders.readCaption(this);
    }

    @Override
    public final String getStickerName() {
        return StickerFieldReaders.readName(this);
    }

    @Override
    public final String getStickerSubtitle() {
        return StickerFieldReaders.readSubtitle(this);
    }

    @Override
    public final String getStickerColor() {
        return StickerFieldReaders.readColor(this);
    }

    @Override
    public final Double getStickerScore() {
        return StickerFieldReaders.readScore(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StickerTappableFields.fieldValue(this, i);
    }

    @Override
    public final Double getStickerOpacity() {
        return StickerFieldReaders.readOpacity(this);
    }

    @Override
    public final String getStickerImage() {
        return StickerFieldReaders.readImage(this);
    }

    @Override
    public final MetaAIAppPostShareToIgStoryStickerDict getStickerDict() {
        // Reads the nested dictionary as the concrete dict model class, then narrows it to its
        // interface.
        return (MetaAIAppPostShareToIgStoryStickerDict) getTreeValueByHashCode(-39381198, ImmutablePandoMetaAIAppPostShareToIgStoryStickerDict.class);
    }

    @Override
    public final Double getStickerHeight() {
        return StickerFieldReaders.readHeight(this);
    }

    @Override
    public final Double getStickerRatio() {
        return StickerFieldReaders.readRatio(this);
    }

    @Override
    public final Integer getStickerPosition() {
        return StickerFieldReaders.readPosition(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getSubscriptionSticker() {
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = this.subscriptionStickerDict;
        // While the cache is null, the helper's value is computed from this tree on each call, and
        // nothing is stored.
        return subscriptionStickerDictIntf != null ? subscriptionStickerDictIntf : StickerObjectHelpers.defaultSubscriptionSticker(this);
    }

    @Override
    public final StickerLayout getStickerLayout() {
        // Passes 17, the same number given to this class's ModelCreator, to the shared layout
        // reader.
        return StickerObjectHelpers.readLayout(this, 17);
    }

    @Override
    public final String getStickerLabel() {
        // Label is one of the few fields read directly from the tree by key rather than through a
        // helper.
        return getStringValueByHashCode(-1715409313);
    }

    @Override
    public final Double getStickerX() {
        return StickerFieldReaders.readX(this);
    }

    @Override
    public final Double getStickerY() {
        return StickerFieldReaders.readY(this);
    }

    @Override
    public final Double getStickerRotation() {
        return StickerFieldReaders.readRotation(this);
    }

    @Override
    public final Double getStickerScale() {
        return StickerFieldReaders.readScale(this);
    }

    @Override
    public final Integer getStickerZIndex() {
        return StickerFieldReaders.readZIndex(this);
    }

    @Override
    public final Integer getStickerStartTime() {
        return StickerFieldReaders.readStartTime(this);
    }

    @Override
    public final Integer getStickerEndTime() {
        return StickerFieldReaders.readEndTime(this);
    }

    @Override
    public final Integer getStickerDuration() {
        return StickerFieldReaders.readDuration(this);
    }

    @Override
    public final void reconcileWithStore(ModelStore modelStore) {
        // Reconciliation covers only the subscription sticker; every other field is still read
        // from the tree on demand.
        readSubscriptionSticker(modelStore);
    }

    @Override
    public final Map getFieldMapForKey(FieldKey fieldKey) {
        return StickerTappableFields.fieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterForKey(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // A null key is rejected before the map is built; the map is built the same way
        // getFieldMapForKey builds it.
        return GraphQLBooleanReader.createTreeUpdater(this, StickerTappableFields.fieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id comes from the base model's string id, not from a separately keyed field.
        return getStringId();
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaAIAppPostShareToIgStoryStickerTappableObject";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The parcel is null-checked before serialization; the flags argument is unused.
        ParcelWriter.writeModel(parcel, this);
    }
}
