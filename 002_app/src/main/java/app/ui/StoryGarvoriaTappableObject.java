/*
 * Typed view over a natively backed tree model of type XDTStoryGarvoriaTappableObject, a tappable
 * sticker that carries GarvoriaTappableData. Most getters hand this model to shared
 * SerializationHelpers readers. The tappable data is read from the tree by its own key hash. The
 * subscription sticker is read, bound with the parser context and cached by readFields when
 * parseFrom runs. getSubscriptionSticker returns the cached value when there is one and otherwise
 * reads the tree again.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryGarvoriaTappableObject extends HybridModelBase implements GarvoriaTappableSticker {
    /**
     * Assigned only in readFields. While it is null, the getter falls back to a tree read on each
     * call.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    @Override
    public final String getStringField4() {
        // Shared with the FB tag and feature-linking models through SerializationHelpers, so a
        // change in those readers changes every one of these models.
        return SerializationHelpers.readStringField4(this);
    }

    @Override
    public final String getStringField3() {
        return SerializationHelpers.readStringField3(this);
    }

    @Override
    public final GarvoriaTappableData getTappableData() {
        // Built as GarvoriaTappableDataImpl from its own key. It is not cached, so each call reads
        // the tree.
        return (GarvoriaTappableData) getTreeValueByHashCode(1912663415, GarvoriaTappableDataImpl.class);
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
    public final Object getItemAt(int index) {
        // Positional access goes through StoryGarvoriaTappableHelper, which also builds the tree
        // map.
        return StoryGarvoriaTappableHelper.getItemAt(this, index);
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
        // A non-null cache, set by readFields, is returned as is. A null cache leads to an unbound
        // read from the tree.
        return subscriptionStickerDictIntf == null ? ModelParsingHelpers.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override
    public final StickerAnchor getStickerAnchor() {
        // Passes 85 to the anchor factory. The FB tag and feature-linking models pass 91 and 92.
        return StickerAnchorFactory.create(this, 85);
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
        return StoryGarvoriaTappableHelper.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        // Reading this static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StoryGarvoriaTappableHelper.toMap(options, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryGarvoriaTappableObject";
    }

    public StoryGarvoriaTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    public final void readFields(ParserContext parserContext) {
        Preconditions.requireNonNull(parserContext);
        // Because the getter runs before the field is assigned, a first parse binds the tree
        // value, and a later parse rebinds the value already cached.
        this.subscriptionSticker = SerializationHelpers.bindSubscriptionSticker(parserContext, getSubscriptionSticker());
    }
}
