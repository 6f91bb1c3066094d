/*
 * Immutable value holding four optional text fields of a card. It is compared and hashed field by
 * field, so texts built from the same strings match as map keys or set members.
 */
package app.ui;

public final class CardText {
    public final String title;
    public final String subtitle;
    public final String body;
    public final String footer;

    /**
     * The no-argument form leaves all four fields null.
     */
    public CardText() {
        this(null, null, null, null);
    }

    public CardText(String title, String subtitle, String body, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CardText)) {
                return false;
            } else {
                CardText text = (CardText) other;
                // Any single differing field makes the texts unequal; the identity check above
                // returns true without comparing fields.
                if (!Preconditions.areEqual(this.title, text.title) || !Preconditions.areEqual(this.subtitle, text.subtitle) || !Preconditions.areEqual(this.body, text.body) || !Preconditions.areEqual(this.footer, text.footer)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return ((HashUtils3.hashString(this.title) * 31 + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashString(this.body)) * 31 + HashUtils3.hashStringNullable(this.footer);
    }
}
