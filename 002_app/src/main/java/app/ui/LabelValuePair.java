/*
 * Immutable pair of a label and a value, compared and hashed by both strings.
 */
package app.ui;

public final class LabelValuePair {
    public final String label;
    public final String value;

    public LabelValuePair(String label, String value) {
        // Only value is checked for null; label is stored as given.
        Preconditions.requireNonNullValue(value);
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelValuePair)) return false;
        LabelValuePair that = (LabelValuePair) other;
        return label.equals(that.label) && value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashStart(label);
        return CollectionUtils4.hashAdd(value, result);
    }
}
