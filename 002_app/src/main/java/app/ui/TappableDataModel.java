/*
 * A tree model of fifteen nullable boxed fields (strings, doubles, integers and one boolean), each
 * exposed by a getter that returns it unchanged. Lookup by field code and the field map are both
 * delegated to TappableDataFields. Equality compares all fifteen fields, and hashCode folds the
 * same fifteen in the same order.
 */
package app.ui;

public final class TappableDataModel extends BaseTreeModel implements TappableFields {
    public Double average;

    public Integer count;

    public Boolean enabled;

    public String footer;

    public Double maximum;

    public Double minimum;

    public String subtitle;

    public String title;

    public Double weight;

    /**
     * These six are set to null explicitly and the rest start null by default, so every field is
     * null until assigned.
     */
    public Integer rank = null;

    public Integer level = null;

    public Double score = null;

    public String label = null;

    public Double rating = null;

    public String id = null;

    @Override
    public final Object getFieldValue(int i) {
        // Field codes are resolved entirely by TappableDataFields, so a field added here cannot be
        // reached by code or appear in the map until that class handles it too.
        return TappableDataFields.getValue(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TappableDataFields.toMap(this);
    }

    /**
     * Getters return the stored boxed values as they are, so callers must handle null; unboxing a
     * null Integer or Double throws NullPointerException.
     */
    @Override
    public final Double getRating() {
        return this.rating;
    }

    @Override
    public final String getFooter() {
        return this.footer;
    }

    @Override
    public final Double getScore() {
        return this.score;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Double getWeight() {
        return this.weight;
    }

    @Override
    public final Double getMinimum() {
        return this.minimum;
    }

    @Override
    public final Double getMaximum() {
        return this.maximum;
    }

    @Override
    public final Double getAverage() {
        return this.average;
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final Integer getRank() {
        return this.rank;
    }

    @Override
    public final Integer getLevel() {
        return this.level;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TappableDataModel) {
            TappableDataModel tappableDataModel = (TappableDataModel) obj;
            // Compares the same fifteen fields that hashCode uses; a field added to hashCode but
            // not here would let equal objects hash differently.
            return Preconditions.areEqual(this.title, tappableDataModel.title) && Preconditions.areEqual(this.subtitle, tappableDataModel.subtitle) && Preconditions.areEqual(this.rating, tappableDataModel.rating) && Preconditions.areEqual(this.id, tappableDataModel.id) && Preconditions.areEqual(this.count, tappableDataModel.count) && Preconditions.areEqual(this.rank, tappableDataModel.rank) && Preconditions.areEqual(this.level, tappableDataModel.level) && Preconditions.areEqual(this.footer, tappableDataModel.footer) && Preconditions.areEqual(this.score, tappableDataModel.score) && Preconditions.areEqual(this.label, tappableDataModel.label) && Preconditions.areEqual(this.enabled, tappableDataModel.enabled) && Preconditions.areEqual(this.weight, tappableDataModel.weight) && Preconditions.areEqual(this.minimum, tappableDataModel.minimum) && Preconditions.areEqual(this.maximum, tappableDataModel.maximum) && Preconditions.areEqual(this.average, tappableDataModel.average);
        }
        return false;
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
    public final int hashCode() {
        // Starts from title; for each of the next fourteen fields it multiplies the running value
        // by 31 and adds that field's hash, with average going through trailingObjectHash as the
        // last step. Because int overflow wraps, the result may be negative.
        int titleHash = HashUtils3.stringHash(this.title);
        int subtitleHash = HashUtils3.stringHash(this.subtitle);
        Double d = this.rating;
        String str = this.id;
        return (((((((((((((titleHash * 31 + subtitleHash) * 31 + HashUtils3.objectHash(d)) * 31 + HashUtils3.stringHash(str)) * 31 + HashUtils3.objectHash(this.count)) * 31 + HashUtils3.objectHash(this.rank)) * 31 + HashUtils3.objectHash(this.level)) * 31 + HashUtils3.stringHash(this.footer)) * 31 + HashUtils3.objectHash(this.score)) * 31 + HashUtils3.stringHash(this.label)) * 31 + HashUtils3.objectHash(this.enabled)) * 31 + HashUtils3.objectHash(this.weight)) * 31 + HashUtils3.objectHash(this.minimum)) * 31 + HashUtils3.objectHash(this.maximum)) * 31 + HashUtils3.trailingObjectHash(this.average);
    }

    /**
     * The string is handed to BaseTreeModel unchanged.
     */
    public TappableDataModel(String str) {
        super(str);
    }
}
