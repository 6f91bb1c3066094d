/*
 * Holds one entry of a sectioned lookup table. Identity and layout numbers are set once in the
 * constructor, while ranking, payload and label fields stay writable. getSortKey packs the layout
 * values and flags into a single long. The name getters fall back to an underscore-joined index
 * string when the stored text is empty.
 */
package app.ui;

public final class SectionEntry {
    public int sortOrder;
    public int score;
    public int rank;
    public Object payload;
    public String label;
    public String name;
    public String displayName;
    public final int entryId;
    public final int groupId;
    public final int itemIndex;
    public final int height;
    public final int width;
    public final int spacing;
    public final boolean isWide;
    public final boolean isFull;
    public final int fallbackIndex;
    public final boolean isPinned;

    public SectionEntry(String name, String displayName, int entryId,
                        int groupId, int itemIndex, int height, int width,
                        int spacing, int fallbackIndex, boolean isWide,
                        boolean isFull, boolean isPinned) {
        this.name = name;
        this.displayName = displayName;
        this.entryId = entryId;
        this.groupId = groupId;
        this.itemIndex = itemIndex;
        this.height = height;
        this.width = width;
        this.spacing = spacing;
        this.isWide = isWide;
        this.isFull = isFull;
        this.fallbackIndex = fallbackIndex;
        this.isPinned = isPinned;
    }

    public final long getSortKey() {
        // The group id is shifted left 16 bits and the item index is added, so group 2 with item 5
        // gives 131072 + 5 = 131077. The pair stays distinct only while item indexes stay below
        // 65536.
        return BooleanConfigConverter.packKey(
            width, (groupId << 16) + itemIndex,
            height, spacing, isWide, isFull);
    }

    public final String getName() {
        // An empty name is replaced by the joined fallbackIndex. A null name throws on isEmpty.
        return name.isEmpty() ? StringUtils.joinWith("_", String.valueOf(fallbackIndex)) : name;
    }

    public final String getDisplayName() {
        // Works the same way as getName, but falls back to entryId instead of fallbackIndex.
        return displayName.isEmpty() ? StringUtils.joinWith("_", String.valueOf(entryId)) : displayName;
    }
}
