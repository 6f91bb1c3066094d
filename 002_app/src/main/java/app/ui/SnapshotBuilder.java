package app.ui;

import redex.$StoreFenceHelper;

/**
 * Builds a {@link DraftSnapshot} from the values set on its fields.
 */
public final class SnapshotBuilder {

    public String title;
    public Integer minItems;
    public Integer maxItems;
    public Integer pageSize;
    public Integer pageIndex;
    public Double scaleX;
    public Double scaleY;
    public Integer sortOrder;

    public SnapshotBuilder() {}

    /**
     * Copies every field as it is, nulls included, into a new snapshot; reassigning builder fields
     * afterwards does not change a snapshot already returned.
     */
    public DraftSnapshot toSnapshot() {
        DraftSnapshot snapshot = new DraftSnapshot();
        snapshot.title = title;
        snapshot.minItems = minItems;
        snapshot.maxItems = maxItems;
        snapshot.pageSize = pageSize;
        snapshot.pageIndex = pageIndex;
        snapshot.scaleX = scaleX;
        snapshot.scaleY = scaleY;
        snapshot.sortOrder = sortOrder;
        // Store fence so the snapshot is safely published to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
    }

    public SnapshotBuilder(int i) {}
}
