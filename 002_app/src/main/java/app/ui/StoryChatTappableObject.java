/*
 * Exposes a chat sticker's tappable-object fields from a hybrid model. Each scalar field is read
 * on every call, either through a keyed lookup or through a shared reader helper. Two nested trees
 * are cached: the chat format and the subscription sticker dictionary. updateTree forwards to
 * refreshFromSource, which resolves each nested tree, updates it with the parser context and
 * stores it in a public field. After that, getFormat and getStickerDict return the stored objects
 * instead of reading the tree again. buildFieldMap, createTreeUpdater and getFieldValue all
 * delegate to StickerFieldMapper, so the field-to-key mapping lives there.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class StoryChatTappableObject extends HybridModelBase implements FormatStickerItem {
    public StoryChatTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Null until refreshFromSource runs, or when the tree has no format; while it is null,
     * getFormat reads through to the tree.
     */
    public ChatInfo cachedChatTarget;
    public SubscriptionStickerDictIntf cachedStickerDict;

    /**
     * Each getter runs before its cache field is written, so on the first call the value comes
     * from the tree. On later calls the getter returns the cached object, and that same object is
     * updated again rather than re-read. A null result is stored as well, which leaves the getter
     * reading the tree.
     */
    public final void refreshFromSource(ParserContext context) {
        // Fails before any nested tree is touched when the context is missing.
        Preconditions.requireNonNull(context);
        ChatInfo chatTarget = getFormat();
        if (chatTarget != null) {
            chatTarget.updateTree(context);
        }
        cachedChatTarget = chatTarget;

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
    public final Double getEndTime() {
        return getOptionalDoubleValueByHashCode(1106770299);
    }
    @Override
    public final ChatInfo getFormat() {
        ChatInfo info = cachedChatTarget;
        if (info != null) {
            return info;
        }
        // The tree value is requested as StoryJoinChatDict and cast to ChatInfo, so that stored
        // type must implement ChatInfo.
        return (ChatInfo) getTreeValueByHashCode(-254399413, StoryJoinChatDict.class);
    }
    @Override
    public final Integer getIndex() {
        return getOptionalIntValueByHashCode(1457597201);
    }
    @Override
    public final ReelsSticker getPreviewInfo() {
        // Preview info comes from the shared converter with selector 87, while the polaroid object
        // passes 105.
        return TypedConverter.dispatchFor(this, 87);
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
        // Same fallback as getFormat: the cached dictionary is used first, and the tree is read
        // only while the cache is empty.
        if (stickerDict == null) {
            stickerDict = ParcelNumberReader.readSubscriptionSticker(this);
        }
        return stickerDict;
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
        // Delegating keeps a single refresh path for both nested caches.
        refreshFromSource(context);
    }
    @Override
    public final String getId() {
        return getHybridId();
    }
    @Override
    public final String getTypeName() {
        return "XDTStoryChatTappableObject";
    }
    @Override
    public final Map buildFieldMap(MediaContext context) {
        return StickerFieldMapper.buildFieldMap(context, this);
    }
    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        // The updater wraps a freshly built field map from StickerFieldMapper, the same mapping
        // that buildFieldMap returns.
        return MapFactory.newTreeUpdater(this, StickerFieldMapper.buildFieldMap(context, this));
    }
    @Override
    public final Object getFieldValue(int fieldId) {
        return StickerFieldMapper.getFieldValue(this, fieldId);
    }
}
