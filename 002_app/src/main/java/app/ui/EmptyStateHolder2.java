/*
 * Holds one shared SnapshotRecord instance, created once when the class loads.
 */
package app.ui;

public abstract class EmptyStateHolder2 {
    public static final SnapshotRecord EMPTY = new SnapshotRecord(0, 0, "", 0L);
}
