/*
 * Card content value whose equality and hash both cover title, subtitle, imageUrl and extra.
 */
package app.ui;

public final class CardContent extends CardBase {
    public String subtitle;
    public String imageUrl;
    public String title;
    public String extra;

    /**
     * The same instance is equal at once; otherwise only another CardContent whose four text
     * fields all match through areEqual counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardContent) {
                CardContent cardContent = (CardContent) obj;
                if (Preconditions.areEqual(this.title, cardContent.title) && Preconditions.areEqual(this.subtitle, cardContent.subtitle) && Preconditions.areEqual(this.imageUrl, cardContent.imageUrl) && Preconditions.areEqual(this.extra, cardContent.extra)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order title, subtitle, imageUrl, extra, which are the same fields
     * equals checks, so equal cards hash alike.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.finishString(this.extra, HashUtils3.mixString(this.imageUrl, HashUtils3.mixString(this.subtitle, CollectionUtils4.stringHash(this.title))));
    }
}
