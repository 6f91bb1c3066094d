/*
 * Immutable reaction element holding title, subtitle, description, footer and a LinkedAccount
 * meta, with field-wise equality and hashing and an item builder adapter. Field lookup by int key
 * and map conversion are delegated to TextWithIdsHelper.
 */
package app.ui;

public final class TextWithIdsModel extends DictBase implements ReactionElement {

    public final String title;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final LinkedAccount meta;

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the five fields in declared order, as two fields a and b
        // would give 31*a + b; keep the fields in step with equals.
        return (((HashUtils3.hashString(this.title) * 31 + HashUtils3.hashString(this.subtitle)) * 31
                + HashUtils3.hashString(this.description)) * 31 + HashUtils3.hashString(this.footer)) * 31
                + HashUtils3.hashNullable(this.meta);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is equal; otherwise all five fields must match via areEqual, and an object of
        // another type is never equal.
        if (this != obj) {
            if (obj instanceof TextWithIdsModel) {
                TextWithIdsModel other = (TextWithIdsModel) obj;
                if (RuntimeChecks.areEqual(this.title, other.title) && RuntimeChecks.areEqual(this.subtitle, other.subtitle)
                        && RuntimeChecks.areEqual(this.description, other.description)
                        && RuntimeChecks.areEqual(this.footer, other.footer) && RuntimeChecks.areEqual(this.meta, other.meta)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ItemBuilder createAdapter() {
        // Each call creates a new builder bound to this model.
        return new TextWithIdsItemBuilder(this);
    }

    @Override
    public final Object getFieldValue(int field) {
        return TextWithIdsHelper.getFieldValue(this, field);
    }

    @Override
    public final java.util.Map toMap(TraversalOptions traversalOptions) {
        return TextWithIdsHelper.toMap(traversalOptions, this);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getFooter() {
        return this.footer;
    }

    @Override
    public final LinkedAccount getMeta() {
        return this.meta;
    }

    /**
     * The first parameter becomes meta; the base type name is looked up from StringTable3 rather
     * than written here.
     */
    public TextWithIdsModel(LinkedAccount compoundingData, String title, String subtitle, String description, String footer) {
        super(StringTable3.lookupString(238));
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.meta = compoundingData;
    }
}
