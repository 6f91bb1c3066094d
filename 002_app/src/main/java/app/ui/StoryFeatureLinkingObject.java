/*
 * Typed view over a natively backed tree model of type XDTStoryFeatureLinkingObject, a sticker
 * that carries a feature link. Its common sticker getters delegate to the shared
 * SerializationHelpers readers with this model. The feature link is read directly from the tree by
 * key hash. readFields, which parseFrom calls, reads the subscription sticker, binds it with the
 * parser context and caches it. getSubscriptionSticker prefers that cached value and reads the
 * tree only while the cache is null.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryFeatureLinkingObject extends HybridModelBase implements LinkingSticker {
    /**
     * Assigned only by readFields. Until then, each getSubscriptionSticker call reads the tree
     * again.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    @Override
    public final String getStringField4() {
        // The string, double and integer field getters here are the same SerializationHelpers
        // calls used by the FB tag and Garvoria sticker models.
        return SerializationHelpers.readStringField4(this);
    }

    @Override
    public final String getStringField3() {
        return SerializationHelpers.readStringField3(this);
    }

    @Override
    public final String getStringField10() {
        return SerializationHelpers.readStringField10(this);
    }

    @Override
    public final String getStringField8() {
        return SerializationHelpers.readStringField8(this);
    }

    @Override
    public final Double getOptionalDouble2() {
        return SerializationHelpers.readOptionalDouble2(this);
    }

    @Override
    public final FeatureLink getFeatureLink() {
        // The only type-specific node. It is read by its own key hash and built as
        // FeatureLinkImpl.
        return (FeatureLink) getTreeValueByHashCode(2057951837, FeatureLinkImpl.class);
    }

    @Override
    public final Object getItemAt(int index) {
        // Positional access goes through StoryFeatureLinkingHelper, which also produces the tree
        // map.
        return StoryFeatureLinkingHelper.getItemAt(this, index);
    }

    @Override
    public final Double getOptionalDouble1() {
        return SerializationHelpers.readOptionalDouble1(this);
    }

    @Override
    public final String getStringField9() {
        return SerializationHelpers.readStringField9(this);
    }

    @Override
    public final Double getOptionalDouble3() {
        return SerializationHelpers.readOptionalDouble3(this);
    }

    @Override
    public final Double getOptionalDouble8() {
        return SerializationHelpers.readOptionalDouble8(this);
    }

    @Override
    public final Integer getOptionalInt5() {
        return SerializationHelpers.readOptionalInt5(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getSubscriptionSticker() {
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = this.subscriptionSticker;
        // Returns the bound value cached by readFields when present. Otherwise it does an unbound
        // read, for example before parseFrom has run.
        return subscriptionStickerDictIntf == null ? ModelParsingHelpers.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override
    public final StickerAnchor getStickerAnchor() {
        // Passes 92 to the anchor factory, where the FB tag model passes 91 and the Garvoria model
        // 85.
        return StickerAnchorFactory.create(this, 92);
    }

    @Override
    public final Double getOptionalDouble7() {
        return SerializationHelpers.readOptionalDouble7(this);
    }

    @Override
    public final Double getOptionalDouble4() {
        return SerializationHelpers.readOptionalDouble4(this);
    }

    @Override
    public final Double getOptionalDouble5() {
        return SerializationHelpers.readOptionalDouble5(this);
    }

    @Override
    public final Double getOptionalDouble6() {
        return SerializationHelpers.readOptionalDouble6(this);
    }

    @Override
    public final Integer getOptionalInt1() {
        return SerializationHelpers.readOptionalInt1(this);
    }

    @Override
    public final Integer getOptionalInt2() {
        return SerializationHelpers.readOptionalInt2(this);
    }

    @Override
    public final Integer getOptionalInt3() {
        return SerializationHelpers.readOptionalInt3(this);
    }

    @Override
    public final Integer getOptionalInt4() {
        return SerializationHelpers.readOptionalInt4(this);
    }

    @Override
    public final void parseFrom(ParserContext parserContext) {
        readFields(parserContext);
    }

    @Override
    public final java.util.Map buildTreeMap(TraversalOptions traversalOptions) {
        return StoryFeatureLinkingHelper.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        // Reading this static field makes the JVM initialize TreeUpdaterJNI before a fresh map is
        // turned into an updater.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StoryFeatureLinkingHelper.toMap(options, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryFeatureLinkingObject";
    }

    public StoryFeatureLinkingObject(HybridData hybridData) {
        super(hybridData);
    }

    public final void readFields(ParserContext parserContext) {
        Preconditions.requireNonNull(parserContext);
        // The getter is called before the field is set. A first parse binds the tree's sticker. A
        // repeated parse rebinds the cached one.
        this.subscriptionSticker = SerializationHelpers.bindSubscriptionSticker(parserContext, getSubscriptionSticker());
    }
}
