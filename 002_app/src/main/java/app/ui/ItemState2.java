/*
 * Mutable value holder for one item's load status, selection, texts, author and scroll offsets,
 * with value equality over all eight fields. The no-argument constructor fills defaults (Initial
 * status, empty title, zero scroll), while create checks status and title and fills an instance
 * built by the raw constructor.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ItemState2 {
    public LoadStatus status;
    public boolean selected;
    public String title;
    public String subtitle;
    public StringPairHolder author;
    public String caption;
    public float scrollX;
    public float scrollY;

    public ItemState2() {
        LoadStatus initial = LoadStatus.Initial;
        status = initial;
        selected = false;
        title = "";
        subtitle = null;
        author = null;
        caption = null;
        scrollX = 0.0f;
        scrollY = 0.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its Java default.
    public ItemState2(int uninitialized) {}

    public static final ItemState2 create(
            StringPairHolder author,
            LoadStatus status,
            String title,
            String subtitle,
            String caption,
            float scrollX,
            float scrollY,
            boolean selected
    ) {
        // Only status and title are checked here; subtitle, author and caption are stored as
        // given, null included.
        Preconditions.requireNonNull(status);
        Preconditions.requireNonNullText(title);
        ItemState2 state = new ItemState2(0);
        state.status = status;
        state.selected = selected;
        state.title = title;
        state.subtitle = subtitle;
        state.author = author;
        state.caption = caption;
        state.scrollX = scrollX;
        state.scrollY = scrollY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemState2)) return false;
        ItemState2 that = (ItemState2) other;
        // Status is compared with ==, by identity; the floats use Float.compare, so NaN equals NaN
        // and 0.0f is not equal to -0.0f, unlike the == operator on floats.
        return this.status == that.status
                && this.selected == that.selected
                && Preconditions.areEqual(this.title, that.title)
                && Preconditions.areEqual(this.subtitle, that.subtitle)
                && Preconditions.areEqual(this.author, that.author)
                && Preconditions.areEqual(this.caption, that.caption)
                && Float.compare(this.scrollX, that.scrollX) == 0
                && Float.compare(this.scrollY, that.scrollY) == 0;
    }

    public int hashCode() {
        // Folds the fields in the same order equals compares them: status, selected, title,
        // subtitle, author, caption, then the two scroll offsets, so any field added to equals
        // needs a matching step here.
        int h = CollectionUtils4.hashObject(status);
        h = HashUtils3.mixBoolean(selected, h);
        h = HashUtils3.mixString(title, h) + HashUtils3.hashOf(subtitle);
        h = h * 31 + HashUtils3.nullableHashCode(author);
        h = h * 31 + HashUtils3.hashOrZero(caption);
        h = HashUtils3.mixFloat(h * 31, scrollX);
        return UiHelpers.mixFloatBits(h, scrollY);
    }
}
