/*
 * Groups a sink, a ClipItem source, a RecordSlot record and a dispatch handler.
 */
package app.ui;

public final class DispatchBundle {
    public BundleSink sink;
    public ClipItem source;
    public RecordSlot record;
    public DispatchHandler handler;
}
