/*
 * Inbox row pairing a label with a status value. Equality and hash use both fields, and the
 * status's name serves as the subtitle.
 */
package app.ui;

public final class StatusRow implements InboxRow {
    public String label;
    public FollowingItem status;

    @Override
    public String getSubtitle() {
        // Throws NullPointerException when status is unset.
        return this.status.name();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatusRow) {
            StatusRow other = (StatusRow) obj;
            // status is compared by identity and label by value.
            return Preconditions.areEqual(this.label, other.label) && this.status == other.status;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashOf(this.label);
        return CollectionUtils4.combineHash(this.status, result);
    }
}
