/*
 * Immutable sections payload plus a scroll flag, with value equality over both and a readable
 * toString.
 */
package app.ui;

public final class SectionsState extends SectionsBase {
    public final boolean needsScroll;
    public final SubListableList payload;

    public SectionsState(SubListableList subListableList, boolean z) {
        // Checked before assignment, so no instance is ever built holding a null payload.
        Preconditions.requireNonNull(subListableList);
        this.payload = subListableList;
        this.needsScroll = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SectionsState) {
            SectionsState otherSections = (SectionsState) other;
            if (Preconditions.areEqual(this.payload, otherSections.payload) && this.needsScroll == otherSections.needsScroll) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines needsScroll with the payload's hash, the same two fields equals compares.
        return CollectionUtils4.combineBoolHash(this.needsScroll, CollectionUtils4.hashObject(this.payload));
    }

    public final String toString() {
        SubListableList payload2 = this.payload;
        boolean needsScroll2 = this.needsScroll;
        // The builder starts with the prefix followed by the payload; appendBoolArg then combines
        // it with a pooled string and needsScroll to finish the text.
        StringBuilder builder = CollectionUtils4.startBuilder(payload2, "Sections(sections=");
        return SharedHelpers2.appendBoolArg(StringPool.get(97), builder, needsScroll2);
    }
}
