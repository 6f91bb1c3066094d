/*
 * A mutable ShareItem whose author is the image field and whose description is always null.
 * Equality covers id, title, image and subtitle, all null-tolerant, and also requires
 * Checks.isFlagSet to hold.
 */
package app.ui;

public final class SimpleShareItem implements ShareItem {
    public String id;

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final ItemList2 getAuthor() {
        return image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SimpleShareItem) {
                SimpleShareItem other = (SimpleShareItem) obj;
                if (!Checks.areEqual(this.id, other.id) || !Checks.areEqual(this.title, other.title) || !Checks.areEqual(this.image, other.image) || !Checks.areEqual(this.subtitle, other.subtitle) || !Checks.isFlagSet()) {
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
        return (HashHelpers.mixObject(this.image, (HashHelpers.startWithString(this.id) + HashUtils3.stringHashOrZero(this.title)) * 31) + HashUtils3.stringHashOrZero(this.subtitle)) * 31;
    }

    public String title;

    public String subtitle;

    public ItemList2 image;
}
