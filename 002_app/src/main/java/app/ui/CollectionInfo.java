/*
 * Value object for a collection's text, lists and two timestamps, with equality over all ten
 * fields.
 */
package app.ui;

import java.util.List;

public final class CollectionInfo {
    public String subtitle;
    public String label;
    public String name;
    public List items;
    public List tags;
    public String url;
    public long createdAt;
    public List images;
    public String description;
    public long updatedAt;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CollectionInfo) {
            CollectionInfo that = (CollectionInfo) other;
            // Strings and lists are compared null-safely with Preconditions.areEqual, while the
            // two long timestamps use ==.
            if (Preconditions.areEqual(this.label, that.label) && Preconditions.areEqual(this.name, that.name) && Preconditions.areEqual(this.url, that.url) && Preconditions.areEqual(this.subtitle, that.subtitle) && Preconditions.areEqual(this.description, that.description) && Preconditions.areEqual(this.images, that.images) && Preconditions.areEqual(this.items, that.items) && Preconditions.areEqual(this.tags, that.tags) && this.updatedAt == that.updatedAt && this.createdAt == that.createdAt) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in the fixed order label, name, url, subtitle, description, images, items,
        // tags, updatedAt, createdAt, multiplying by 31 between steps. It covers the same fields
        // as equals, so equal objects hash alike.
        int result = HashUtils3.hashString(this.label);
        int result2 = result * 31;
        return CoreUtils.hashLong(this.createdAt, ModelHelpers.hashLongCombine(this.updatedAt, CollectionUtils4.combineNullable(this.tags, CollectionUtils4.combineNullable(this.items, CollectionUtils4.combineNullable(this.images, HashUtils3.combineString(this.description, HashUtils3.combineString(this.subtitle, ((result2 + HashUtils3.hashString(this.name)) * 31 + HashUtils3.hashStringOrNull(this.url)) * 31)))))));
    }
}
