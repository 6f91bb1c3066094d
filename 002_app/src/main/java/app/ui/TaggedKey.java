/*
 * Immutable key of a name, a count and an optional description, equal when all three match.
 */
package app.ui;

public final class TaggedKey {
    public final String name;
    public final int count;
    public final String description;

    public TaggedKey(String str, int i, String str2) {
        this.name = str;
        this.count = i;
        this.description = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaggedKey)) {
                return false;
            }
            TaggedKey w = (TaggedKey) obj;
            // name must be non-null on this instance; description is compared null-safely.
            if (!(this.name.equals(w.name) && this.count == w.count && NullChecks.areEqual(this.description, w.description))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CollectionUtils4.stringHash(this.name) + this.count;
        // Example: a name hash of 4 and count 1 give 5, times 31 is 155, plus the description's
        // hash, or 0 when it is null.
        return HashUtils3.hashStringOrZero(this.description) + (stringHash * 31);
    }
}
