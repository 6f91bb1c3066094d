package app.ui;

/**
 * Holds an int count with long start, end and duration.
 */
public final class TimeTriple {
    public int count;
    public long start;
    public long end;
    public long duration;
}
