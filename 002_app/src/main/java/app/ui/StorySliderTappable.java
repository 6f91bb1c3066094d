/*
 * Read-only facade, apart from its sticker cache, over a native-backed story slider tappable that
 * implements StickerModelA. Scalar properties come from ModelHelperReader, the text style from a
 * tree lookup and the position from TypedConverter. The sticker path is the one mutable part:
 * applyUpdate binds an AdSyncHelper to the sticker that getSticker currently returns and stores
 * the result for later reads.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StorySliderTappable extends HybridModelBase implements StickerModelA {
    /**
     * Cached bound sticker; while it is null, getSticker falls back to ParcelNumberReader.
     */
    public SubscriptionStickerDictIntf stickerDict;

    public StorySliderTappable(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * The helper is checked before use. Binding goes through getSticker, so after the first update
     * each later one starts from the already bound sticker, not from the tree.
     */
    public final void applyUpdate(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        this.stickerDict = ModelHelperReader.bindSubscriptionSticker(adSyncHelper, getSticker());
    }

    @Override
    public final String getLabel() { return ModelHelperReader.readStringField4(this); }
    @Override
    public final String getText() { return ModelHelperReader.readStringField3(this); }
    @Override
    public final String getUrl() { return ModelHelperReader.readStringField10(this); }
    @Override
    public final String getSource() { return ModelHelperReader.readStringField8(this); }
    @Override
    public final Double getStartX() { return ModelHelperReader.readOptionalDouble2(this); }

    @Override
    public final Object getItemAt(int i) { return StorySliderFields.fieldAt(this, i); }
    @Override
    public final Double getStartY() { return ModelHelperReader.readOptionalDouble1(this); }
    @Override
    public final String getColor() { return ModelHelperReader.readStringField9(this); }
    @Override
    public final Double getWidth() { return ModelHelperReader.readOptionalDouble3(this); }

    /**
     * Looked up by a fixed key and built as TextStyleModelImpl on every call; nothing caches it.
     */
    @Override
    public final TextStyleModel getTextStyle() { return (TextStyleModel) getTreeValueByHashCode(-361580577, TextStyleModelImpl.class); }
    @Override
    public final Double getHeight() { return ModelHelperReader.readOptionalDouble8(this); }
    @Override
    public final Integer getRotation() { return ModelHelperReader.readOptionalInt5(this); }

    /**
     * The cache is checked first and the tree second, so a value set by applyUpdate hides the
     * stored tree value until applyUpdate stores another value.
     */
    @Override
    public final SubscriptionStickerDictIntf getSticker() {
        SubscriptionStickerDictIntf result = this.stickerDict;
        return result != null ? result : ParcelNumberReader.readSubscriptionSticker(this);
    }

    @Override
    public final StickerAnchor getPosition() { return TypedConverter.dispatchFor(this, 115); }
    @Override
    public final Double getScaleX() { return ModelHelperReader.readOptionalDouble7(this); }
    @Override
    public final Double getScaleY() { return ModelHelperReader.readOptionalDouble4(this); }
    @Override
    public final Double getOffsetX() { return ModelHelperReader.readOptionalDouble5(this); }
    @Override
    public final Double getOffsetY() { return ModelHelperReader.readOptionalDouble6(this); }
    @Override
    public final Integer getZIndex() { return ModelHelperReader.readOptionalInt1(this); }
    @Override
    public final Integer getMaxLength() { return ModelHelperReader.readOptionalInt2(this); }
    @Override
    public final Integer getMinLength() { return ModelHelperReader.readOptionalInt3(this); }
    @Override
    public final Integer getDuration() { return ModelHelperReader.readOptionalInt4(this); }

    /**
     * Implements the interface's update hook by forwarding to applyUpdate.
     */
    @Override
    public final void setStickerUpdate(AdSyncHelper adSyncHelper) {
        applyUpdate(adSyncHelper);
    }

    @Override
    public final java.util.Map buildFields(TraversalOptions traversalOptions) {
        return StorySliderFields.fieldMap(traversalOptions, this);
    }

    /**
     * Builds the field map with the given options, then wraps it and this model into a
     * TreeUpdaterJNI through ModelHelpers.
     */
    @Override
    public final TreeUpdaterJNI buildUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        TreeUpdaterJNI newTreeUpdater = ModelHelpers.newTreeUpdater(this, buildFields(traversalOptions));
        return newTreeUpdater;
    }

    @Override
    public final String getId() { return readId(); }
    @Override
    public final String getTypeName() { return "XDTStorySliderTappableObject"; }
}
