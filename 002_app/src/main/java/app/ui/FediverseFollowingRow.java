/*
 * Inbox row identified only by its position and total; equality and hash use just those two ints,
 * and every instance returns the same fixed subtitle string.
 */
package app.ui;

public final class FediverseFollowingRow implements InboxRow {
    public int position;
    public int total;

    @Override
    public String getSubtitle() {
        return "FediverseFollowingRow";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FediverseFollowingRow) {
            FediverseFollowingRow other = (FediverseFollowingRow) obj;
            return this.position == other.position && this.total == other.total;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: position 2 and total 5 give 2*31+5 = 67; equal rows share both inputs, so they
        // always hash alike.
        return (this.position * 31) + this.total;
    }
}
