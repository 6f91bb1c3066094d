package app.ui;

/**
 * Holds an output time in nanoseconds with two packet info values.
 */
public final class TimedPair2 {
    public long outTimeNs;
    public PacketInfo packetInfo;
    public PacketInfo receiveResult;
}
