/*
 * An immutable ShareItem built from parsed data. id and author are required and validated in the
 * constructor; title, subtitle and description may be null. Equality also requires
 * Checks.isFlagSet to hold.
 */
package app.ui;

public final class ParsedShareItem implements ShareItem {
    public final String id;

    public final ItemList2 author;

    public final String title;

    public final String subtitle;

    public final String description;

    public ParsedShareItem(String id, String title, String subtitle, String description, ItemList2 author) {
        // Each required field is checked just before it is assigned, so a null id fails before
        // author is examined.
        Checks.requireNonNull(id);
        this.id = id;

        Checks.requireNonNullValue(author);
        this.author = author;

        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final ItemList2 getAuthor() {
        return author;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParsedShareItem) {
                ParsedShareItem other = (ParsedShareItem) obj;
                if (!id.equals(other.id) || !author.equals(other.author) || !Checks.areEqual(title, other.title) || !Checks.areEqual(subtitle, other.subtitle) || !Checks.areEqual(description, other.description) || !Checks.isFlagSet()) {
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
        return (((HashHelpers.mixObject(author, HashHelpers.startWithString(id)) + HashUtils3.stringHashOrZero(title)) * 31 + HashUtils3.stringHashOrZero(subtitle)) * 31 + HashUtils3.stringHashOrZero(description)) * 31;
    }
}
