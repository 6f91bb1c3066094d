/*
 * Mutable record of a position, a finished flag and a count.
 */
package app.ui;

public final class ProgressSnapshotAlt {
    public long position;
    public boolean finished;
    public int count;
}
