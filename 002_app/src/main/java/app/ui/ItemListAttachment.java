/*
 * Wraps a natively backed attachment whose item list must be converted before use. readItemList,
 * reached through resolveTree, reads raw XdtUserDict entries from the tree and converts each with
 * LinkedAccount.resolver using the given context. It stores the result in items; getItems only
 * returns that field and does not read the tree. The remaining getters read preview, count and
 * text fields directly from the tree on every call, and PodcastInfoMerger builds both the
 * traversal field map and the updater's map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemListAttachment extends HybridModelBase implements CachedSecondaryModel {
    /**
     * Stays null before resolveTree and when the tree has no item list, so callers of getItems
     * must handle null.
     */
    public List items;

    public ItemListAttachment(HybridData hybridData) {
        super(hybridData);
    }

    public final void readItemList(AdSyncHelper ctx) {
        Preconditions.requireNonNull(ctx);
        // Reads the raw list afresh on every call rather than reusing items, so each call converts
        // from the tree again.
        List rawList = this.getOptionalTreeListByHashCode(101988044, XdtUserDict.class);
        List resolvedList = null;
        if (rawList != null) {
            int size = CollectionUtils5.size(rawList);
            resolvedList = new ArrayList(size);
            Iterator iterator = rawList.iterator();
            while (iterator.hasNext()) {
                // The resolver is read once per item, so each conversion uses whatever
                // LinkedAccount.resolver holds at that moment.
                GarvoriaSourceResolver resolver = LinkedAccount.resolver;
                XdtUserDict rawItem = (XdtUserDict) iterator.next();
                Preconditions.requireNonNullItem(rawItem);
                // The converted value, not the raw dict, is stored, so items and the tree list
                // differ in element type.
                resolvedList.add(resolver.convert(ctx, rawItem));
            }
        }

        this.items = resolvedList;
    }

    @Override
    public final MediaVariant getPreviewMedia() {
        return (MediaVariant) getTreeValueByFactory(-672977706, new MediaFactory(4));
    }

    @Override
    public final String getPreviewTitle() {
        return getStringValueByHashCode(2036780306);
    }

    /**
     * Unlike getExtraItems, this returns only the converted list and gives null until resolveTree
     * has run.
     */
    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object getValueByKey(int index) {
        return PodcastInfoMerger.getFieldById(this, index);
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
    public final Integer getCountValue() {
        return getOptionalIntValueByHashCode(-1110387601);
    }

    @Override
    public final String getCountLabel() {
        return getStringValueByHashCode(102336295);
    }

    @Override
    public final Integer getCountExtra() {
        return getOptionalIntValueByHashCode(-437493378);
    }

    @Override
    public final AvatarInfo getCountRef() {
        return (AvatarInfo) getTreeValueByFactory(537860823, new ItemFactory(7));
    }

    @Override
    public final String getDetailTag() {
        return getLazyStringValueByHashCode(-555950026);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-1691880730);
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-54569548);
    }

    @Override
    public final List getExtraItems() {
        return getOptionalTreeListByHashCode(-1611417801, NestedItem.class);
    }

    @Override
    public final void resolveTree(AdSyncHelper ctx) {
        readItemList(ctx);
    }

    @Override
    public final Map buildFieldMap(TraversalOptions options) {
        return PodcastInfoMerger.toMap(options, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        Map fieldMap = PodcastInfoMerger.toMap(options, this);
        updater = new TreeUpdaterJNI(fieldMap, this);
        return updater;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringLookupTable entry 246 rather than a literal.
        return StringLookupTable.lookupString(246);
    }
}
