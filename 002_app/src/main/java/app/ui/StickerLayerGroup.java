/*
 * ContentFilter made of a list of MenuEntry objects plus x, y and scale values. getItems takes
 * each entry's StickerReplaceOptions items, relabels each ResourceKey with the entry's label, and
 * gathers them into one returned list; resolve rebuilds the entry list with each entry's options
 * resolved against the set. withEntries keeps x, y and scale when swapping in a new list, and
 * isEmpty always returns true.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StickerLayerGroup implements ContentFilter
{
    public final float x;
    public final float y;
    public final float scale;
    /**
     * A raw list whose elements are cast to MenuEntry in getItems and resolve; any other element
     * type fails there with ClassCastException.
     */
    public final List entries;
    
    public StickerLayerGroup(final List entries, final float x, final float y, final float scale) {
        this.entries = entries;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
    
    @Override
    public final boolean isEmpty() {
        return true;
    }
    
    @Override
    public final List getItems() {
        final List entries = this.entries;
        final ArrayList allItems = CollectionUtils4.newArrayList();
        for (MenuEntry menuEntry : (List<MenuEntry>) entries) {
            final StickerReplaceOptions kind = menuEntry.kind;
            List items;
            // An entry without options contributes no items.
            if (kind != null) {
                items = kind.getItems();
            }
            else {
                items = EmptyList2.EMPTY;
            }
            final AbstractCollection labeled = ListFactory2.sizedArrayList(items);
            for (ResourceKey resourceKey : (List<ResourceKey>) items) {
                final String label = menuEntry.label;
                final MediaEntry2 source = resourceKey.source;
                final ResourceOwner owner = resourceKey.owner;
                final boolean enabled = resourceKey.enabled;
                // Owner, source and enabled flag are copied from the original key; only the label
                // is replaced, so an entry labelled "A" with two items gives two keys both
                // labelled "A".
                labeled.add(new ResourceKey(owner, source, label, enabled));
            }
            // This entry's relabelled keys are passed with allItems, the list this method returns,
            // to addAllFrom.
            ActivityTeardown.addAllFrom(labeled, allItems);
        }
        return allItems;
    }
    
    @Override
    public final boolean isDirty() {
        return false;
    }
    
    @Override
    public final String getTitle() {
        return null;
    }
    
    @Override
    public final ContentFilter resolve(final Set set) {
        final List entries = this.entries;
        final ArrayList resolved = ListFactory2.sizedArrayList(entries);
        for (MenuEntry menuEntry : (List<MenuEntry>) entries) {
            final StickerReplaceOptions kind = menuEntry.kind;
            StickerReplaceOptions filtered;
            // A null options value stays null in the rebuilt entry rather than being resolved.
            if (kind != null) {
                filtered = kind.resolve(set);
            }
            else {
                filtered = null;
            }
            // Each entry is rebuilt through MenuEntry.addEntry with its icon, label and weight
            // unchanged and only its options replaced.
            MenuEntry.addEntry(filtered, menuEntry.icon, menuEntry.label, resolved, menuEntry.weight);
        }
        // The new group keeps this group's x, y and scale.
        return withEntries(this, resolved);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StickerLayerGroup) {
                final StickerLayerGroup stickerLayerGroup = (StickerLayerGroup)o;
                // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
                if (Preconditions.areEqual(this.entries, stickerLayerGroup.entries) && Float.compare(this.x, stickerLayerGroup.x) == 0 && Float.compare(this.y, stickerLayerGroup.y) == 0 && Float.compare(this.scale, stickerLayerGroup.scale) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is chained over entries, x, y and scale, the same fields equals checks.
        return UiHelpers.mixFloatBits(HashUtils3.mixFloatHash(HashUtils3.mixFloatHash(CollectionUtils4.hashTimes31(this.entries), this.x), this.y), this.scale);
    }
    
    /**
     * Copies x, y and scale from the given group and uses the given list as its entries.
     */
    public static StickerLayerGroup withEntries(final StickerLayerGroup stickerLayerGroup, final List list) {
        return new StickerLayerGroup(list, stickerLayerGroup.x, stickerLayerGroup.y, stickerLayerGroup.scale);
    }
}
