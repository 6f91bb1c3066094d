/*
 * Wraps a natively backed media preview that holds a converted item list and a nested
 * ItemListAttachment. resolveTree first converts the raw XdtUserDict list through
 * LinkedAccount.resolver into items. It then resolves the nested attachment with the same context
 * and caches it, so items is filled only by that call. Other getters read preview fields straight
 * from the tree on each call, and PodcastEpisodeMapper supplies the key lookup and the field maps.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MediaAttachmentPreview extends HybridModelBase implements PlatformPodcastEpisodeInfo {
    /**
     * Null until resolveTree caches a nested attachment; until then getNestedAttachment reads the
     * tree each time.
     */
    public CachedSecondaryModel nestedAttachment;
    /**
     * Null before resolveTree and when the tree has no item list; getItems does not fall back to
     * the tree.
     */
    public List items;

    public MediaAttachmentPreview(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final MediaVariant getPreviewMedia() {
        return (MediaVariant) getTreeValueByFactory(-672977706, new MediaFactory(0));
    }

    @Override
    public final String getPreviewTitle() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public final String getPreviewSubtitle() {
        return getStringValueByHashCode(1616575055);
    }

    @Override
    public final String getPreviewUrl() {
        return getStringValueByHashCode(-1194771157);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object getValueByKey(int index) {
        return PodcastEpisodeMapper.getFieldValue(this, index);
    }

    @Override
    public final String getPreviewLabel() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final Integer getPreviewWidth() {
        return getOptionalIntValueByHashCode(1957131099);
    }

    @Override
    public final Integer getPreviewHeight() {
        return getOptionalIntValueByHashCode(-477088494);
    }

    @Override
    public final Integer getPreviewDuration() {
        return getOptionalIntValueByHashCode(-1249281720);
    }

    @Override
    public final String getPreviewTag() {
        return getLazyStringValueByHashCode(-1369557510);
    }

    @Override
    public final CachedSecondaryModel getNestedAttachment() {
        Object obj = this.nestedAttachment;
        if (obj == null) {
            // The tree child is materialised as ItemListAttachment, whose own items are filled
            // only by its resolveTree.
            obj = getTreeValueByHashCode(-1692017399, ItemListAttachment.class);
        }
        return (CachedSecondaryModel) obj;
    }

    @Override
    public final List getExtraItems() {
        return getOptionalTreeListByHashCode(-1611417801, NestedItem.class);
    }

    @Override
    public final void resolveTree(AdSyncHelper ctx) {
        Preconditions.requireNonNull(ctx);
        // Uses the same item key and conversion steps as ItemListAttachment.readItemList.
        List rawList = getOptionalTreeListByHashCode(101988044, XdtUserDict.class);
        List resolvedList = null;
        if (rawList != null) {
            int size = CollectionUtils5.size(rawList);
            resolvedList = new ArrayList(size);
            Iterator iterator = rawList.iterator();
            while (iterator.hasNext()) {
                GarvoriaSourceResolver resolver = LinkedAccount.resolver;
                XdtUserDict rawItem = (XdtUserDict) iterator.next();
                Preconditions.requireNonNullItem(rawItem);
                resolvedList.add(resolver.convert(ctx, rawItem));
            }
        }

        this.items = resolvedList;

        // The nested attachment is resolved after items, and resolving it fills the nested model's
        // own items list through its readItemList.
        CachedSecondaryModel nested = this.getNestedAttachment();
        if (nested != null) {
            nested.resolveTree(ctx);
        } else {
            nested = null;
        }
        // A second resolveTree call resolves the cached nested instance again instead of rereading
        // it from the tree.
        this.nestedAttachment = nested;
    }

    @Override
    public final Map buildFieldMap(TraversalOptions options) {
        return PodcastEpisodeMapper.toEpisodeMap(options, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        Map episodeMap = PodcastEpisodeMapper.toEpisodeMap(options, this);
        updater = new TreeUpdaterJNI(episodeMap, this);
        return updater;
    }

    @Override
    public final String getTypeName() {
        return StringLookupTable.lookupString(245);
    }
}
