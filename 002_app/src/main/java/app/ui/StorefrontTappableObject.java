/*
 * Exposes storefront tappable story data from a HybridData-backed model through typed getters that
 * read strings, optional numbers and nested objects via helper readers. Poll data and the
 * subscription sticker dictionary can also be cached. applySource runs updateCachedValues, which
 * applies a parser context to each current value and stores it, and the two getters return a
 * cached value before reading the backing model. toTreeUpdater and getFieldMap both build their
 * field map through ValueResolver.buildFieldMap.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StorefrontTappableObject extends HybridModelBase implements StickerModelB {
    /**
     * Stays null until updateCachedValues finds poll data; while null, getPollData reads from the
     * backing model on each call.
     */
    public PollDataIntf cachedPollData;
    public SubscriptionStickerDictIntf cachedStickerDict;

    public StorefrontTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Each value is read through its getter before the cache is overwritten, so a repeated call
     * reapplies the context to the object cached last time; when the getter yields null, the cache
     * is reset to null.
     */
    public final void updateCachedValues(ParserContext parserContext) {
        ArgChecks.checkNotNullArgument(parserContext);

        PollDataIntf poll = getPollData();
        PollDataIntf applied = null;

        if (poll != null) {
            poll.applySource(parserContext);
            applied = poll;
        }
        cachedPollData = applied;

        SubscriptionStickerDictIntf sticker = getCachedStickerDict();
        SubscriptionStickerDictIntf applied2 = null;

        if (sticker != null) {
            sticker.applySource(parserContext);
            applied2 = sticker;
        }
        cachedStickerDict = applied2;
    }

    @Override public String getTitle() { return ParcelListReader.readStringField4(this); }
    @Override public String getSubtitle() { return ParcelListReader.readStringField3(this); }
    @Override public String getUrl() { return ParcelListReader.readStringField10(this); }
    @Override public String getLabel() { return ParcelListReader.readStringField8(this); }

    @Override public Double getScore() { return ParcelListReader.readOptionalDouble2(this); }
    @Override public Object getValueAt(int index) { return ValueResolver.valueAt(this, index); }
    @Override public Double getRatio() { return ParcelListReader.readOptionalDouble1(this); }
    @Override public String getText() { return ParcelListReader.readStringField9(this); }
    @Override public Double getWidth() { return ParcelListReader.readOptionalDouble3(this); }
    @Override public Double getHeight() { return ParcelListReader.readOptionalDouble8(this); }
    @Override public Integer getCount() { return ParcelListReader.readOptionalInt5(this); }

    @Override
    public PollDataIntf getPollData() {
        PollDataIntf applied = cachedPollData;
        if (applied != null) {
            return applied;
        }
        // The fallback result is not stored, so uncached calls read the tree again each time.
        return (PollDataIntf) getTreeValueByHashCode(
                266703334,
                StoryStorefrontTappableData.class
        );
    }

    @Override
    public SubscriptionStickerDictIntf getCachedStickerDict() {
        SubscriptionStickerDictIntf applied = cachedStickerDict;
        if (applied != null) {
            return applied;
        }
        // As in getPollData, the fallback read is not cached.
        return ParcelNumberReader.readSubscriptionSticker(this);
    }

    @Override
    public final StickerAnchor getAction() {
        return TypedConverter.dispatchFor(this, 117);
    }

    @Override public Double getStartValue() { return ParcelListReader.readOptionalDouble7(this); }
    @Override public Double getEndValue() { return ParcelListReader.readOptionalDouble4(this); }
    @Override public Double getMinValue() { return ParcelListReader.readOptionalDouble5(this); }
    @Override public Double getMaxValue() { return ParcelListReader.readOptionalDouble6(this); }
    @Override public Integer getIndex() { return ParcelListReader.readOptionalInt1(this); }
    @Override public Integer getOffset() { return ParcelListReader.readOptionalInt2(this); }
    @Override public Integer getLimit() { return ParcelListReader.readOptionalInt3(this); }
    @Override public Integer getPriority() { return ParcelListReader.readOptionalInt4(this); }

    @Override
    public void applySource(ParserContext parserContext) {
        updateCachedValues(parserContext);
    }

    @Override
    public java.util.Map getFieldMap(MediaContext mediaContext) {
        return ValueResolver.buildFieldMap(mediaContext, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(MediaContext session) {
        // The field map is built from this session and passed with this object to
        // MapFactory.newTreeUpdater.
        ArgChecks.checkNotNullArgument(session);

        TreeUpdaterJNI initMarker = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ValueResolver.buildFieldMap(session, this));
    }

    @Override public String getId() { return getModelId(); }
    /**
     * Returns a fixed type name rather than one read from the model.
     */
    @Override public String getTypeName() { return "XDTStoryStorefrontTappableObject"; }
}
