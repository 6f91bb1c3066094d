/*
 * Groups a channel source, sink, relay and registry in public mutable fields.
 */
package app.ui;

public final class ChannelSet {
    public ChannelSource source;
    public ChannelSink sink;
    public ChannelRelay relay;
    public ChannelRegistry registry;
}
