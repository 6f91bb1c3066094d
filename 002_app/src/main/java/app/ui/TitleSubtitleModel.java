/*
 * Mutable feed header model with an id, title and subtitle. Field lookup and the field map are
 * delegated to ModelFieldHelper, and equality and hashing use all three fields.
 */
package app.ui;

public final class TitleSubtitleModel extends ObjectBase implements FeedHeader {
    public String id;
    public String subtitle;
    public String title;

    @Override
    public final Object getFieldValue(int i) {
        return ModelFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelFieldHelper.getFieldValues(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this != obj) {
            if (obj instanceof TitleSubtitleModel) {
                TitleSubtitleModel titleSubtitleModel = (TitleSubtitleModel) obj;
                // Compares title, id and subtitle with a null-tolerant check, so two models with
                // all fields null are equal.
                if (Checks.areEqual(this.title, titleSubtitleModel.title) && Checks.areEqual(this.id, titleSubtitleModel.id) && Checks.areEqual(this.subtitle, titleSubtitleModel.subtitle)) {
                    zAreEqual = true;
                } else {
                    zAreEqual = false;
                }
            } else {
                zAreEqual = false;
            }
            if (!zAreEqual) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes title, then id, then subtitle with factor 31, the same fields as equals, so equal
        // models get equal hashes. The subtitle is hashed through hashText rather than hashString.
        return HashUtils3.hashText(this.subtitle) + ((HashUtils3.hashString(this.id) + (HashUtils3.hashString(this.title) * 31)) * 31);
    }

    /**
     * The string goes straight to the base class and sets none of the three fields, which start as
     * null.
     */
    public TitleSubtitleModel(String str) {
        super(str);
    }
}
