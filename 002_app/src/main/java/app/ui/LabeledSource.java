/*
 * Pairs a text label with a ContentSource, either of which may be null, and compares them by
 * value: two instances are equal when both the label and the source match, and hashCode uses the
 * same two fields.
 */
package app.ui;

public final class LabeledSource {
    public final String label;
    public final ContentSource source;

    public LabeledSource() {
        this(null, null);
    }

    /**
     * Takes the source first and the label second, the reverse of the field order.
     */
    public LabeledSource(ContentSource contentSource, String str) {
        this.label = str;
        this.source = contentSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LabeledSource) {
            LabeledSource labeledSource = (LabeledSource) other;
            if (Preconditions.areEqual(this.label, labeledSource.label) && Preconditions.areEqual(this.source, labeledSource.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (HashUtils3.hashString(this.label) * 31) + HashUtils3.hashObject(this.source);
    }
}
