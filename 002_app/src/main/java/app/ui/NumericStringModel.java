/*
 * Tree model holding a nullable score, name and tag, with value equality and hashing over those
 * three fields. Item access and field maps are delegated to a helper.
 */
package app.ui;

public final class NumericStringModel extends BaseTreeModel implements ScoredItem {
    public Double score;
    public String name;
    public String tag;

    @Override
    public final Double getScore() {
        return this.score;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getItem(int i) {
        return ClickToDirectAdsInfoHelper.getClickToDirectField(this, i);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ClickToDirectAdsInfoHelper.toClickToDirectMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof NumericStringModel) {
                NumericStringModel other = (NumericStringModel) obj;
                // Equal when score, name and tag all match under null-aware comparison; the string
                // given to the constructor takes no part.
                if (FilterStringHelper.areEqual(this.score, other.score) && FilterStringHelper.areEqual(this.name, other.name) && FilterStringHelper.areEqual(this.tag, other.tag)) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with the multiplier 31, consistent with equals; hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (HashUtils3.hashDouble(this.score) * 31 + HashUtils3.hashString(this.name)) * 31 + HashUtils3.hashNullable(this.tag);
    }

    public NumericStringModel(String str) {
        super(str);
    }
}
