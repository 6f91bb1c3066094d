/*
 * Exposes a polaroid sticker's tappable-object fields from a hybrid model, reading each scalar
 * field again on every call. One nested tree is cached: the subscription sticker dictionary.
 * updateTree forwards to refreshFromSource, which resolves the dictionary, updates it with the
 * parser context and stores it. getStickerDict then returns the stored object instead of reading
 * the tree. Field mapping for buildFieldMap, createTreeUpdater and getFieldValue lives in
 * PolaroidFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class StoryPolaroidTappableObject extends HybridModelBase implements StoryPolaroidTappableIntf {

    /**
     * Null until refreshFromSource finds a dictionary; while it is null, getStickerDict reads
     * through to the tree.
     */
    public SubscriptionStickerDictIntf cachedStickerDict;

    public StoryPolaroidTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * The getter runs before the cache is written, so the first call reads from the tree and later
     * calls update the cached object again. A null result is stored too.
     */
    public final void refreshFromSource(ParserContext context) {
        // Fails before the nested dictionary is touched when the context is missing.
        Preconditions.requireNonNull(context);
        SubscriptionStickerDictIntf stickerDict = getStickerDict();
        if (stickerDict != null) {
            stickerDict.updateTree(context);
        }
        cachedStickerDict = stickerDict;
    }

    @Override
    public final Double getAspectRatio() {
        return getOptionalDoubleValueByHashCode(-557632268);
    }

    @Override
    public final Double getDurationSeconds() {
        return ParcelListReader.readOptionalDouble1(this);
    }

    @Override
    public final Boolean getEnabledFlag() {
        return getOptionalBooleanValueByHashCode(824801995);
    }

    @Override
    public final Double getEndTime() {
        return getOptionalDoubleValueByHashCode(1106770299);
    }

    @Override
    public final Integer getIndex() {
        return getOptionalIntValueByHashCode(1457597201);
    }

    @Override
    public final ReelsSticker getPreviewInfo() {
        // Uses converter selector 105, where the chat tappable object passes 87.
        return TypedConverter.dispatchFor(this, 105);
    }

    @Override
    public final Double getRotation() {
        return ParcelListReader.readOptionalDouble7(this);
    }

    @Override
    public final Double getScale() {
        return ParcelListReader.readOptionalDouble4(this);
    }

    @Override
    public final Double getStartTime() {
        return ParcelListReader.readOptionalDouble3(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getStickerDict() {
        SubscriptionStickerDictIntf stickerDict = cachedStickerDict;
        // Returns the cached dictionary when there is one; otherwise it reads the tree afresh on
        // each call.
        return stickerDict != null ? stickerDict : ParcelNumberReader.readSubscriptionSticker(this);
    }

    @Override
    public final String getAccessibilityText() {
        return getStringValueByHashCode(1940351839);
    }

    @Override
    public final String getActionUrl() {
        return getStringValueByHashCode(1615288471);
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-966120017);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(-309882753);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(1939875509);
    }

    @Override
    public final Double getX() {
        return ParcelListReader.readOptionalDouble5(this);
    }

    @Override
    public final Double getY() {
        return getOptionalDoubleValueByHashCode(121);
    }

    @Override
    public final Integer getWidth() {
        return getOptionalIntValueByHashCode(-1128035601);
    }

    @Override
    public final Integer getHeight() {
        return getOptionalIntValueByHashCode(-753448353);
    }

    @Override
    public final Integer getZIndex() {
        return getOptionalIntValueByHashCode(-524107635);
    }

    @Override
    public final Integer getColorIndex() {
        return getOptionalIntValueByHashCode(-389942488);
    }

    @Override
    public final void updateTree(ParserContext context) {
        refreshFromSource(context);
    }

    @Override
    public final String getId() {
        return getHybridId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryPolaroidTappableObject";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return PolaroidFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        // The updater wraps a freshly built map from the same mapper that buildFieldMap uses.
        return MapFactory.newTreeUpdater(this, PolaroidFields.buildFieldMap(context, this));
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return PolaroidFields.getFieldValue(this, fieldId);
    }
}
