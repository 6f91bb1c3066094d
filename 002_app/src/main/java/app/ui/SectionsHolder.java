/*
 * Mutable wrapper around one sections list, equal to another holder when the two lists are equal.
 */
package app.ui;

public final class SectionsHolder extends SectionsBase {
    public SubListableList sections;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SectionsHolder) {
            SectionsHolder otherHolder = (SectionsHolder) other;
            if (Preconditions.areEqual(this.sections, otherHolder.sections)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the list's own hash, which matches equals on the same field.
        return this.sections.hashCode();
    }
}
