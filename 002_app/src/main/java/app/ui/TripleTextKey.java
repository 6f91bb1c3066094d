/*
 * Key of three strings with matching equals and a 31-multiplier hashCode.
 */
package app.ui;

public final class TripleTextKey {
    public String head;
    public String middle;
    public String tail;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripleTextKey) {
                TripleTextKey other = (TripleTextKey) obj;
                // Checks short-circuit at the first mismatching field.
                if (Preconditions.areEqual(this.head, other.head) && Preconditions.areEqual(this.middle, other.middle) && Preconditions.areEqual(this.tail, other.tail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only tail goes through hashNullableString, head and middle through hashString; hashes 1,
        // 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (HashUtils3.hashString(this.head) * 31 + HashUtils3.hashString(this.middle)) * 31 + HashUtils3.hashNullableString(this.tail);
    }
}
