/*
 * Mutable record of a dirty flag, a title, a subtitle and a SubListableList kind, with equals and
 * hashCode over all four fields.
 */
package app.ui;

public final class OptionalRecord {
    public boolean isDirty;
    public String title;
    public SubListableList kind;
    public String subtitle;

    /**
     * The no-arg constructor gives kind the Alignment7.DEFAULT value, while title and subtitle
     * stay null.
     */
    public OptionalRecord() {
        this.isDirty = false;
        this.title = null;
        this.kind = Alignment7.DEFAULT;
        this.subtitle = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalRecord)) {
            return false;
        }
        OptionalRecord other = (OptionalRecord) obj;
        return this.isDirty == other.isDirty
                && Preconditions.areEqual(this.title, other.title)
                && Preconditions.areEqual(this.kind, other.kind)
                && Preconditions.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        int h = (UiHelpers.hashBoolean(this.isDirty) + HashUtils3.hashNullableString(this.title)) * 31;
        return CollectionUtils4.hashObject(this.kind, h) + HashUtils3.hashNullableStringTail(this.subtitle);
    }

    /**
     * This constructor ignores its argument and sets nothing, so kind stays null here, not
     * Alignment7.DEFAULT.
     */
    public OptionalRecord(int i) {}
}
