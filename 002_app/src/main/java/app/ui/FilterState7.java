/*
 * Holds the state of a filter screen as nine public fields, with equality and hashing that cover
 * all nine. equals compares the fields one by one with C4S.areEqual, and hashCode folds the same
 * fields with the multiply-by-31 scheme in the same order. Two equal instances therefore get equal
 * hashes, as long as each field's hash helper agrees with areEqual.
 */
package app.ui;

import java.util.List;

public final class FilterState7 {
    public LinkPreviewRecord filter;
    public FilterSource source;
    public SortOrder sort;
    public String title;
    public String query;
    public String label;
    public String subtitle;
    public List tags;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Any other type, or any field that differs,
        // returns false.
        if (this != obj) {
            if (obj instanceof FilterState7) {
                FilterState7 other = (FilterState7) obj;
                if (C4S.areEqual(this.query, other.query) && C4S.areEqual(this.filter, other.filter) && C4S.areEqual(this.sort, other.sort)
                        && C4S.areEqual(this.label, other.label) && C4S.areEqual(this.subtitle, other.subtitle) && C4S.areEqual(this.source, other.source)
                        && C4S.areEqual(this.tags, other.tags) && C4S.areEqual(this.title, other.title) && C4S.areEqual(this.items, other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (((((ChangeTracker.stringHash(this.query) * 31 + ChangeTracker.objectHash(this.filter)) * 31 + ChangeTracker.objectHash(this.sort)) * 31
                + ChangeTracker.stringHash(this.label)) * 31 + ChangeTracker.stringHash(this.subtitle)) * 31 + ChangeTracker.objectHash(this.source)) * 31;
        // tags is folded in through addHash, and title through textHash rather than stringHash.
        // items goes in last through addLastHash, with no multiply by 31 after it.
        int withTags = (ComposerUtils.addHash(this.tags, hash) + ChangeTracker.textHash(this.title)) * 31;
        return ComposerUtils.addLastHash(this.items, withTags);
    }
}
