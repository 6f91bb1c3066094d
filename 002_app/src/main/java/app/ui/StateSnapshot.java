/*
 * Bundles a data source, session, config and options for one snapshot and prints itself as JSON.
 * The SnapshotSource constructor builds a config whose index reads the holder's entries and state,
 * and takes session and options straight from the source. It leaves the data source and the other
 * config fields null. The two other constructors leave all four fields null.
 */
package app.ui;

import android.util.SparseArray;

import java.io.IOException;
import java.io.StringWriter;

public final class StateSnapshot {

    public SnapshotDataSource dataSource;

    public SnapshotSession session;

    public SnapshotConfig config;

    public SnapshotOptions options;

    public StateSnapshot() {}

    public StateSnapshot(SnapshotSource snapshot) {
        SnapshotConfig snapshotConfig = new SnapshotConfig(0);
        SnapshotIndex index = new SnapshotIndex(0);
        SnapshotHolder holder = snapshot.container.holder;
        index.mode = SnapshotMode.DEFAULT;
        SparseArray entries = holder.entries;
        SparseEntries sparseEntries = new SparseEntries();
        // The SparseArray reference is shared, not copied, so later changes to the holder's
        // entries show through this snapshot.
        sparseEntries.items = entries;
        index.entries = sparseEntries;
        index.parent = null;
        index.state = holder.state;
        index.next = null;
        index.metadata = null;
        snapshotConfig.index = index;
        snapshotConfig.flags = new SnapshotFlags(0);
        snapshotConfig.listener = null;
        snapshotConfig.parent = null;
        snapshotConfig.owner = null;
        snapshotConfig.tag = null;
        snapshotConfig.extras = null;
        snapshotConfig.metadata = null;
        config = snapshotConfig;
        session = snapshot.session;
        options = snapshot.options;
    }

    @Override
    public final String toString() {
        try {
            StringWriter writer = ComposerUtils.newStringWriter();
            JsonWriter2 jsonWriter = ComposerUtils.newJsonWriter(writer);
            SnapshotJsonWriter.write(jsonWriter, this);
            return ComposerUtils.writerToString(jsonWriter, writer);
        } catch (IOException e) {
            return "";
        }
    }

    public StateSnapshot(int unused) {}
}
