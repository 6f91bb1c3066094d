/*
 * Immutable holder for one page of catalog data: three texts, a sort order, a total, a cursor,
 * three state flags and the item list. The constructor rejects a null item list and stores
 * everything else as given. equals and hashCode cover all ten fields and compare items with
 * List.equals.
 */
package app.ui;

import java.util.List;

/**
 * One page of catalog state with value-based equality.
 */
public final class CatalogPage {

    public final String title;
    public final String subtitle;
    public final String caption;
    public final SortOrder sortOrder;
    public final Integer total;
    public final String cursor;
    public final boolean hasMore;
    public final boolean refreshing;
    public final boolean loaded;
    public final List items;

    /**
     * Parameter names do not match the fields they fill: sortKey goes to sortOrder, startIndex to
     * total, pageSize to cursor, loading to hasMore and error to refreshing. Follow the
     * assignments below, not the names, when passing arguments.
     */
    public CatalogPage(final SortOrder sortKey,
                       final Integer startIndex,
                       final String title,
                       final String subtitle,
                       final String caption,
                       final String pageSize,
                       final List items,
                       final boolean loading,
                       final boolean error,
                       final boolean loaded) {
        // Only items is checked because equals calls items.equals directly. Every other reference
        // may be null and is compared with the null-tolerant helper.
        Checks.checkNotNullValue(items);
        this.title    = title;
        this.subtitle = subtitle;
        this.caption  = caption;
        this.sortOrder = sortKey;
        this.total    = startIndex;
        this.cursor   = pageSize;
        this.hasMore  = loading;
        this.refreshing = error;
        this.loaded  = loaded;
        this.items   = items;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogPage)) return false;
        final CatalogPage o = (CatalogPage) other;
        return Checks.areEqual(this.title, o.title)
                && Checks.areEqual(this.subtitle, o.subtitle)
                && Checks.areEqual(this.caption, o.caption)
                && this.sortOrder == o.sortOrder
                && Checks.areEqual(this.total, o.total)
                && Checks.areEqual(this.cursor, o.cursor)
                && this.hasMore == o.hasMore
                && this.refreshing == o.refreshing
                && this.loaded == o.loaded
                && this.items.equals(o.items);
    }

    @Override
    public int hashCode() {
        // Folds in every field that equals compares, in the same order, so equal pages produce the
        // same hash.
        int h = ComposerUtils.hashString(this.title);
        h = ChangeTracker.combineNullableString(this.subtitle, h);
        h = ChangeTracker.combineNullableString(this.caption, h);
        h = ((ComposerUtils.combineObject(this.sortOrder, h) + ChangeTracker.hashNullable(this.total)) * 31
                + ChangeTracker.hashNullableText(this.cursor)) * 31;
        h = ChangeTracker.combineBoolean(this.hasMore, h);
        h = ChangeTracker.combineBoolean(this.refreshing, h);
        h = ChangeTracker.combineBoolean(this.loaded, h);
        return ComposerUtils.combineValue(this.items, h);
    }
}
