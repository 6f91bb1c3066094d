/*
 * Mutable label and revision pair whose copy() builds a new SnapshotRecord carrying both values.
 */
package app.ui;

public final class DataSnapshot2 {
    public String label = "";
    public int revision = 0;

    public final SnapshotRecord copy() {
        SnapshotRecord snapshot = new SnapshotRecord(0);
        snapshot.revision = this.revision;
        // The copy always starts with flags cleared, whatever the source held.
        snapshot.flags = 0;
        snapshot.label = this.label;
        return snapshot;
    }
}
