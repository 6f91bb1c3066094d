/*
 * Holds a snapshot section's row adapter, row list and value map.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class SnapshotSectionModel extends SectionModelBase {
    public SnapshotRowAdapter adapter;
    public List rows;
    public Map values;
}
