/*
 * A mutable ShareItem whose author is the owner field. Equality and the hash span eight fields:
 * kind, category, title, name, owner, url, description and extra.
 */
package app.ui;

public final class DetailedShareItem implements ShareItem {
    public String category;

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final ItemList2 getAuthor() {
        return owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailedShareItem) {
                DetailedShareItem other = (DetailedShareItem) obj;
                if (!Checks.areEqual(this.kind, other.kind) || !Checks.areEqual(this.category, other.category) || !Checks.areEqual(this.title, other.title) || !Checks.areEqual(this.name, other.name) || !Checks.areEqual(this.owner, other.owner) || !Checks.areEqual(this.url, other.url) || !Checks.areEqual(this.description, other.description) || !Checks.areEqual(this.extra, other.extra)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((HashHelpers.mixObject(this.owner, HashUtils3.mixString(this.name, (HashUtils3.mixString(this.category, HashHelpers.startWithObject(this.kind)) + HashUtils3.stringHashOrZero(this.title)) * 31)) + HashUtils3.stringHashOrZero(this.url)) * 31 + HashUtils3.stringHashOrZero(this.description)) * 31 + HashUtils3.nullableStringHash(this.extra);
    }

    public String title;

    public String name;

    public ItemList2 owner;

    public MediaItem12 kind;

    public String description;

    public String extra;

    public String url;
}
