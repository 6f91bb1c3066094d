/*
 * Immutable set of four optional text labels, compared and hashed over every field, so label sets
 * with the same texts are interchangeable as map keys.
 */
package app.ui;

public final class LabelSet {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String extraText;

    /**
     * The no-argument form gives a set with all four labels null.
     */
    public LabelSet() {
        this(null, null, null, null);
    }

    public LabelSet(String primaryText, String secondaryText, String tertiaryText, String extraText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.extraText = extraText;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LabelSet)) {
                return false;
            } else {
                LabelSet labels = (LabelSet) other;
                // Equality fails as soon as any one of the four labels differs; the same instance
                // returns true without field checks.
                if (!Preconditions.areEqual(this.primaryText, labels.primaryText) || !Preconditions.areEqual(this.secondaryText, labels.secondaryText) || !Preconditions.areEqual(this.tertiaryText, labels.tertiaryText) || !Preconditions.areEqual(this.extraText, labels.extraText)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31: with field hashes a, b, c, d, the result is 29791a + 961b +
        // 31c + d. Every field uses the nullable variant.
        return ((HashUtils3.hashStringNullable(this.primaryText) * 31 + HashUtils3.hashStringNullable(this.secondaryText)) * 31 + HashUtils3.hashStringNullable(this.tertiaryText)) * 31 + HashUtils3.hashStringNullable(this.extraText);
    }
}
