package app.ui;

public final class LongPair4 {
    public final long first;
    public final long second;

    /**
     * Fields are fixed at construction, in argument order: first, then second.
     */
    public LongPair4(long j, long j2) {
        this.first = j;
        this.second = j2;
    }
}
