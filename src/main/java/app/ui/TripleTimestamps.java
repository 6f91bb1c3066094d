package app.ui;

/**
 * Three long timestamps held as plain mutable fields, defaulting to zero.
 */
public final class TripleTimestamps {
    public long firstTimestamp;
    public long secondTimestamp;
    public long thirdTimestamp;
}
