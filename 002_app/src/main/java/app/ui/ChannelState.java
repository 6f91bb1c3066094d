/*
 * Mutable holder for a buffer, a sink, a source and a closed flag, with no logic.
 */
package app.ui;

public final class ChannelState {
    public RingBuffer buffer;
    public Selection2 sink;
    public boolean closed;
    public HandleType source;
}
