/*
 * Models a music tappable sticker over a native hybrid tree, implementing MusicClipDict. Four
 * children are cached in fields: music info, original music info, original sound data and the
 * subscription sticker. applyUpdate, also reached through syncWith, visits them in that order,
 * syncing each non-null child with the store wrapper and caching it. Each getter returns its
 * cache, or reads the tree when the cache is null. The remaining getters read through
 * SerializationHelpers on every call, and StickerSerializer provides the indexed fields, the
 * attribute map and the tree updater map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.ImmutablePandoFlattenedMusicInfo;
import com.dalnera.api.schemas.ImmutablePandoOriginalSoundData;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class MusicTappableData extends HybridModelBase implements MusicClipDict {

    public MusicTappableData(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Cache behind getMusicInfo. Both music info fields share one type but are read from different
     * tree keys, so swapping the fields swaps the two values without any type error.
     */
    public FlattenedMusicInfoIntf flattenedMusicInfo;

    /**
     * Cache behind getOriginalMusicInfo. It stays null, and the getter keeps reading the tree,
     * until applyUpdate runs.
     */
    public FlattenedMusicInfoIntf flattenedMusicInfoAlt;

    /**
     * Cache behind getOriginalSoundData. Like the others it can be set to null by applyUpdate,
     * which sends the getter back to the tree.
     */
    public OriginalSoundDataIntf originalSoundData;

    public SubscriptionStickerDictIntf subscriptionSticker;

    /**
     * Each child follows the same three steps: read through its getter (cache first), sync in
     * place if non-null, store the reference. Null children are still stored. The four children
     * are independent, so their order only affects the order of sync calls made against
     * storeWrapper.
     */
    public final void applyUpdate(AdSyncHelper storeWrapper) {
        Preconditions.requireNonNull(storeWrapper);
        FlattenedMusicInfoIntf info1 = this.getMusicInfo();
        if (info1 != null) {
            // Syncs the object in place. The reference stored next is this same object, so
            // repeated updates re-sync the cached instance instead of rereading the tree.
            info1.syncWith(storeWrapper);
        }
        flattenedMusicInfo = info1;
        FlattenedMusicInfoIntf info2 = this.getOriginalMusicInfo();
        if (info2 != null) {
            info2.syncWith(storeWrapper);
        }
        flattenedMusicInfoAlt = info2;
        OriginalSoundDataIntf sound = this.getOriginalSoundData();
        if (sound != null) {
            sound.syncWith(storeWrapper);
        }
        originalSoundData = sound;
        SubscriptionStickerDictIntf stickerIntf = this.getSticker();
        if (stickerIntf != null) {
            stickerIntf.syncWith(storeWrapper);
        }
        subscriptionSticker = stickerIntf;
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        // Unlike the sibling classes, the type name comes from StringTable by index rather than
        // from a literal. It depends on that table's entry staying at this index.
        return StringTable.getString(455);
    }

    @Override
    public final Object getFieldAt(int i) {
        // StickerSerializer defines what each index returns; this method adds no checks.
        return StickerSerializer.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map toAttributeMap(TraversalOptions traversalOptions) {
        return StickerSerializer.buildAttributeMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeInfo) {
        Preconditions.requireNonNull(treeInfo);
        // Forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        // Same map construction as toAttributeMap, passed with this model to
        // ModelHelpers.newTreeUpdater at call time.
        return ModelHelpers.newTreeUpdater(this, StickerSerializer.buildAttributeMap(treeInfo, this));
    }

    @Override
    public final void syncWith(AdSyncHelper storeWrapper) {
        applyUpdate(storeWrapper);
    }

    @Override
    public final TappableVariant getAlignment() {
        // This class's own dispatcher constant, distinct from those in the sibling tappable
        // classes.
        return TypedConverter.dispatchFor(this, 103);
    }

    @Override
    public final Double getRotation() {
        return SerializationHelpers.readOptionalDouble7(this);
    }

    @Override
    public final Double getWidthRatio() {
        return SerializationHelpers.readOptionalDouble4(this);
    }

    @Override
    public final Double getHeightRatio() {
        return SerializationHelpers.readOptionalDouble5(this);
    }

    @Override
    public final Double getOpacity() {
        return SerializationHelpers.readOptionalDouble6(this);
    }

    @Override
    public final Integer getStartFrame() {
        return SerializationHelpers.readOptionalInt1(this);
    }

    @Override
    public final Integer getZIndex() {
        return SerializationHelpers.readOptionalInt2(this);
    }

    @Override
    public final Integer getDuration() {
        return SerializationHelpers.readOptionalInt5(this);
    }

    @Override
    public final Integer getEndFrame() {
        return SerializationHelpers.readOptionalInt3(this);
    }

    @Override
    public final Integer getMaxLength() {
        return SerializationHelpers.readOptionalInt4(this);
    }

    @Override
    public final Double getScaleX() {
        return SerializationHelpers.readOptionalDouble3(this);
    }

    @Override
    public final Double getScaleY() {
        return SerializationHelpers.readOptionalDouble8(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getSticker() {
        SubscriptionStickerDictIntf sticker = subscriptionSticker;
        // A cached sticker takes priority. A null cache triggers an uncached read through
        // ModelParsingHelpers.
        return sticker == null ? ModelParsingHelpers.readSubscriptionSticker(this) : sticker;
    }

    @Override
    public final FlattenedMusicInfoIntf getMusicInfo() {
        FlattenedMusicInfoIntf info = flattenedMusicInfo;
        // Returns the cache when set. Otherwise it reads the child by its numeric key, with
        // ImmutablePandoFlattenedMusicInfo as the class, and casts the result.
        return info == null
                ? (FlattenedMusicInfoIntf) getTreeValueByHashCode(908355110, ImmutablePandoFlattenedMusicInfo.class)
                : info;
    }

    @Override
    public final FlattenedMusicInfoIntf getOriginalMusicInfo() {
        FlattenedMusicInfoIntf info = flattenedMusicInfoAlt;
        // Same pattern and class as getMusicInfo but a different key, so the two getters return
        // distinct children.
        return info == null
                ? (FlattenedMusicInfoIntf) getTreeValueByHashCode(541071095, ImmutablePandoFlattenedMusicInfo.class)
                : info;
    }

    @Override
    public final String getLabel() {
        return SerializationHelpers.readStringField4(this);
    }

    @Override
    public final OriginalSoundDataIntf getOriginalSoundData() {
        OriginalSoundDataIntf sound = originalSoundData;
        // The cache wins. Otherwise it reads by numeric key with ImmutablePandoOriginalSoundData
        // as the class, and a non-null value of another type fails the cast.
        return sound == null
                ? (OriginalSoundDataIntf) getTreeValueByHashCode(1082512652, ImmutablePandoOriginalSoundData.class)
                : sound;
    }

    @Override
    public final String getSubtitle() {
        return SerializationHelpers.readStringField3(this);
    }

    @Override
    public final Double getOffsetY() {
        return SerializationHelpers.readOptionalDouble1(this);
    }

    @Override
    public final String getUrl() {
        return SerializationHelpers.readStringField10(this);
    }

    @Override
    public final String getColor() {
        return SerializationHelpers.readStringField8(this);
    }

    @Override
    public final Double getOffsetX() {
        return SerializationHelpers.readOptionalDouble2(this);
    }

    @Override
    public final String getText() {
        return SerializationHelpers.readStringField9(this);
    }
}
