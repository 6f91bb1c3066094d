/*
 * An immutable shared card that gives the ShareItem contract its description and owner. The
 * constructor rejects a missing url or owner. Equality compares all nine fields and also requires
 * Checks.isFlagSet to hold.
 */
package app.ui;

public final class DetailedCard implements ShareItem {
    public final String id;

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
            if (obj instanceof DetailedCard) {
                DetailedCard other = (DetailedCard) obj;
                if (!Checks.areEqual(this.id, other.id) || !this.title.equals(other.title) || !this.url.equals(other.url) || this.width != other.width || this.height != other.height || !Checks.areEqual(this.label, other.label) || !this.owner.equals(other.owner) || !Checks.areEqual(this.caption, other.caption) || !Checks.areEqual(this.description, other.description) || !Checks.isFlagSet()) {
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
        int hash = (((HashUtils3.mixString(this.url, HashUtils3.mixString(this.title, HashHelpers.startWithString(this.id))) + this.width) * 31 + this.height) * 31 + HashUtils3.stringHashOrZero(this.label)) * 31;
        return ((HashHelpers.mixObject(this.owner, hash) + HashUtils3.stringHashOrZero(this.caption)) * 31 + HashUtils3.stringHashOrZero(this.description)) * 31;
    }

    public final String title;

    public final String url;

    public final int width;

    public final int height;

    public final String label;

    public final ItemList2 owner;

    public final String caption;

    public final String description;

    /**
     * url and owner are validated before any field is assigned, so a rejected call leaves no
     * partly built card. The other strings may be null.
     */
    public DetailedCard(String id, String title, String url, String label, String caption, String description, ItemList2 owner, int width, int height) {
        Checks.requireNonNullString(url);
        Checks.requireNonNullOwner(owner);
        this.id = id;
        this.title = title;
        this.url = url;
        this.width = width;
        this.height = height;
        this.label = label;
        this.owner = owner;
        this.caption = caption;
        this.description = description;
    }
}
