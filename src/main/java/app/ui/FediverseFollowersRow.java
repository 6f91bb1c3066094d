/*
 * Row value keyed by section and position with a fixed subtitle; equality and hashing use only
 * those two ints.
 */
package app.ui;

public final class FediverseFollowersRow implements TextSupplier {
    public int position;
    public int section;

    @Override
    public final String getSubtitle() {
        return "FediverseFollowersRow";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FediverseFollowersRow)) {
            return false;
        }
        FediverseFollowersRow fediverseFollowersRow = (FediverseFollowersRow) obj;
        return this.section == fediverseFollowersRow.section && this.position == fediverseFollowersRow.position;
    }

    @Override
    public final int hashCode() {
        // Section 2, position 5 hashes to 2*31+5 = 67.
        return (this.section * 31) + this.position;
    }
}
