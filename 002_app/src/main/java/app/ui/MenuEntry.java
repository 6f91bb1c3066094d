/*
 * An immutable menu entry made of a label, an icon, a weight and a kind, with value equality over
 * all four fields.
 */
package app.ui;

import java.util.AbstractCollection;

public final class MenuEntry {
    public final String label;
    public final Crop icon;
    public final float weight;
    public final StickerReplaceOptions kind;

    /**
     * A null label is rejected before the entry is built, and whether a duplicate is kept depends
     * on the collection passed in.
     */
    public static final void addEntry(StickerReplaceOptions stickerReplaceOptions, Crop crop, String str, AbstractCollection abstractCollection, float f) {
        Preconditions.requireNonNull(str);
        abstractCollection.add(new MenuEntry(stickerReplaceOptions, crop, str, f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuEntry)) {
            return false;
        }
        MenuEntry menuEntry = (MenuEntry) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, and the
        // label and icon are compared with their own equals.
        return this.label.equals(menuEntry.label) && this.icon.equals(menuEntry.icon) && Float.compare(this.weight, menuEntry.weight) == 0 && Preconditions.areEqual(this.kind, menuEntry.kind);
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same four fields that equals compares, so equal entries
        // always hash alike.
        return HashUtils3.combineFloat(CollectionUtils4.combineHash(this.icon, CollectionUtils4.hashString(this.label)), this.weight) + HashUtils3.hashOf(this.kind);
    }

    public MenuEntry(StickerReplaceOptions stickerReplaceOptions, Crop crop, String str, float f) {
        this.label = str;
        this.icon = crop;
        this.weight = f;
        this.kind = stickerReplaceOptions;
    }
}
